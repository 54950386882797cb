/*
 * Starts the Robolectric Application and checks what its start put in place. Each listed type must
 * resolve from the container to the expected object, and Context and Application must resolve to
 * the app itself. ModuleManager must hold the application, a util service and a ManifestModule.
 */
package dortavio.nativeapp.texasholdem;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.remote.service.ApiService;
import app.defaults.DefaultValueStore;
import app.module.ModuleManager;
import app.module.manifest.ManifestModule;

import n.s.c.h_2;
import n.s.c.t_2;

/** Job 1: the Application's start fills the container and ModuleManager. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Passes the class through t_2.a and asks q.l0.a_2.a().b for the object, with two null
     * arguments. The tests treat the result as the container's entry for that class.
     */
    private static Object get(Class<?> klass) {
        return q.l0.a_2.a().b.a(t_2.a(klass), null, null);
    }

    @Test
    public void startFillsContainerAndModuleManager() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DortaVioNativeApplication);

        Object gson = get(Gson.class);
        assertTrue(gson instanceof Gson);
        // Single: the same value on every request
        assertSame(gson, get(Gson.class));
        assertNotNull((ApiService) get(ApiService.class));
        assertSame(FirebaseRemoteConfig.getInstance(), (FirebaseRemoteConfig) get(FirebaseRemoteConfig.class));
        assertSame(l.a.d.a_2.g, (DefaultValueStore) get(DefaultValueStore.class));
        assertSame(app, get(android.content.Context.class));
        assertSame(app, get(Application.class));

        // ModuleManager keeps the first Application of this JVM (tests share its statics).
        assertTrue(ModuleManager.application instanceof DortaVioNativeApplication);
        assertNotNull(ModuleManager.utilService);
        assertTrue(ModuleManager.modules.stream().anyMatch(m -> m instanceof ManifestModule));

        try {
            // The NullPointerException message must end with this test's class and method name
            // plus ", parameter url", so renaming the test or its class breaks the check.
            h_2.a("url");
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("AppStartTest.startFillsContainerAndModuleManager, parameter url"));
        }
    }
}

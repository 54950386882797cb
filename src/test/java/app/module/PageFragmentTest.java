package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.nav.NavRoute;
import app.module.api.Module;
import app.module.api.WebModule;
import app.module.api.WebViewModule;
import app.module.manifest.PreloadModule;
import app.module.ui.PageFragment;
import dortavio.nativeapp.texasholdem.activities.MainActivity;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class PageFragmentTest {

    @Test
    public void preloadModuleShowsPageWithoutTopBarAndBackLeavesIt() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ModuleManager.modules.clear();
        ModuleManager.INSTANCE.addModule(new PreloadModule());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreloadModule module = ModuleManager.INSTANCE.getActivityModule(activity);
        assertSame(activity, module.activity);

        PageFragment page = module.show("http://localhost/page", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(page, module.fragments.get("http://localhost/page"));
        assertTrue(page.isAdded());
        WebView webView = (WebView) page.findCachedView(ViewIds.wv_container);
        assertEquals("http://localhost/page", shadowOf(webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        assertEquals(View.GONE, page.findCachedView(ViewIds.top_bar).getVisibility());
        // The same url again while on screen: the same single page, not added twice.
        assertSame(page, module.show("http://localhost/page", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        page.findCachedView(ViewIds.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isAdded());
    }

    @Test
    public void addModuleKeepsKeysAndCallsOnAdded() {
        int modules = ModuleManager.modules.size();
        int names = ModuleManager.moduleNames.size();
        int channels = ModuleManager.extraEntries.size();
        WebViewModule<WebView> channelled = new WebViewModule<WebView>() {
            @Override
            public Pair<Object, String> getChannel() {
                return new Pair<>(this, "bridge");
            }

            @Override
            public Pair<Module, String> getKey() {
                return null;
            }
        };
        boolean[] added = new boolean[1];
        WebModule web = new WebModule() {
            @Override
            public NavRoute getRoute() {
                return null;
            }

            @Override
            public void onAdded() {
                added[0] = ModuleManager.modules.contains(this);
            }

            @Override
            public Pair<Module, String> getKey() {
                return null;
            }
        };
        ModuleManager.INSTANCE.addModule(web).addModule(channelled).addModule(new PreloadModule());
        assertTrue(added[0]);
        assertEquals(modules + 3, ModuleManager.modules.size());
        assertEquals(channels + 1, ModuleManager.extraEntries.size());
        assertEquals(names + 1, ModuleManager.moduleNames.size());
        assertEquals("preload", ModuleManager.moduleNames.get(names).getSecond());
    }
}

/*
 * Checks that the Kotpref models of the app, the push library and teddybear keep values written
 * through them across a simulated process restart. It also checks the models' defaults, and that
 * the Teddybase database opens, reopens and rejects a PbUploadEntry table of another shape. reload
 * flushes pending preference writes, builds a new SharedPreferencesImpl on the model's XML file
 * and installs it by reflection in the model's lazy preference delegate. Later reads then come
 * from disk, not from a cached instance. @Before reloads all four models, so each test starts from
 * what its file holds.
 */
package gameplay.casinomobile.teddybear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.KotprefPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import a.c.a.f.a_2;
import dortavio.nativeapp.texasholdem.data.local.AppState;
import gameplay.casinomobile.pushlibrary.push.data.local.PushCreds;
import gameplay.casinomobile.pushlibrary.push.data.local.SchwansteinConfig;
import gameplay.casinomobile.teddybear.data.local.TeddyStatus;
import gameplay.casinomobile.teddybear.data.local.Teddybase;
import i.t.h_2;
import kotlin.LazyKt;

/** Job 12: the preference models persist across a reload and start at their defaults; Teddybase opens and validates. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private Application context;

    @Before
    public void freshInstall() throws Exception {
        context = RuntimeEnvironment.getApplication();
        for (KotprefModel model : new KotprefModel[]{AppState.INSTANCE, PushCreds.INSTANCE, SchwansteinConfig.INSTANCE, TeddyStatus.INSTANCE}) {
            reload(model);
        }
    }

    /** As a new process would: the model's preferences are read again from this app's file. */
    private void reload(KotprefModel model) throws Exception {
        // QueuedWork.waitToFinish blocks until apply() writes still pending on the old instance
        // reach the file. Without it, the new instance could read a stale file.
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
        // The file Android keeps for a preference name: shared_prefs/<name>.xml under the data
        // directory.
        File file = new File(context.getDataDir(), "shared_prefs/" + model.getKotprefName() + ".xml");
        // The (File, int) constructor is not public, hence setAccessible. Mode 0 is MODE_PRIVATE.
        Constructor<?> impl = Class.forName("android.app.SharedPreferencesImpl").getDeclaredConstructor(File.class, int.class);
        impl.setAccessible(true);
        // kotprefPreference$delegate is the backing field of the model's lazy preferences. Setting
        // it to lazyOf a new instance drops the cached one.
        Field lazy = KotprefModel.class.getDeclaredField("kotprefPreference$delegate");
        lazy.setAccessible(true);
        lazy.set(model, LazyKt.lazyOf(new KotprefPreferences((SharedPreferences) impl.newInstance(file, 0))));
    }

    @Test
    public void appStatePersists() throws Exception {
        // Defaults: null for the string and 0 for the long.
        assertNull(AppState.INSTANCE.getRegisterResponseString());
        assertEquals(0L, AppState.INSTANCE.getLastPopupShow());
        AppState.INSTANCE.setRegisterResponseString("{\"session\":\"s1\"}");
        AppState.INSTANCE.setLastPopupShow(1234L);
        reload(AppState.INSTANCE);
        // getSessionJson gives back the stored register response string unchanged.
        assertEquals("{\"session\":\"s1\"}", AppState.Companion.getSessionJson());
        assertEquals(1234L, AppState.INSTANCE.getLastPopupShow());
        // Also read raw under the key lastPopupShow, which pins the key name in the file.
        assertEquals(1234L, AppState.INSTANCE.getPreferences().getLong("lastPopupShow", 0));
    }

    @Test
    public void pushLibraryModelsPersist() throws Exception {
        // Defaults: library enabled, Schwanstein and tracking off, no credentials.
        assertTrue(SchwansteinConfig.INSTANCE.getLibEnabled());
        assertFalse(SchwansteinConfig.INSTANCE.getSchwansteinEnabled());
        assertFalse(SchwansteinConfig.INSTANCE.getTrackingEnabled());
        assertNull(PushCreds.INSTANCE.getId());
        assertNull(PushCreds.INSTANCE.getSessionToken());

        SchwansteinConfig.INSTANCE.setLibEnabled(false);
        SchwansteinConfig.INSTANCE.setTrackingEnabled(true);
        SchwansteinConfig.INSTANCE.setPushUrl("http://localhost/push/");
        ((a_2) PushCreds.idDelegate).a(PushCreds.INSTANCE, PushCreds.properties[0], "member-1");
        ((a_2) PushCreds.languageDelegate).a(PushCreds.INSTANCE, PushCreds.properties[6], "en");
        // Values written through the delegates at properties 0 and 6 must survive the reload as id
        // and language.
        reload(SchwansteinConfig.INSTANCE);
        reload(PushCreds.INSTANCE);
        assertFalse(SchwansteinConfig.INSTANCE.getLibEnabled());
        assertTrue(SchwansteinConfig.INSTANCE.getTrackingEnabled());
        assertEquals("http://localhost/push/", SchwansteinConfig.INSTANCE.getPushUrl());
        assertEquals("member-1", PushCreds.INSTANCE.getId());
        // The id is stored under the key _id.
        assertEquals("member-1", PushCreds.INSTANCE.getPreferences().getString("_id", null));
        assertEquals("en", PushCreds.INSTANCE.getLanguage());
        // currency was never written, so it stays null after the reload.
        assertNull(PushCreds.INSTANCE.getCurrency());
    }

    @Test
    public void teddyStatusPersists() throws Exception {
        assertFalse(TeddyStatus.INSTANCE.getAppsReported());
        TeddyStatus.INSTANCE.setAppsReported(true);
        reload(TeddyStatus.INSTANCE);
        assertTrue(TeddyStatus.INSTANCE.getAppsReported());
    }

    private Cursor uploads(Teddybase db) {
        return db.a(h_2.a("SELECT * FROM PbUploadEntry", 0));
    }

    @Test
    public void teddybaseOpensReopensAndValidates() {
        // A new teddybase file: the table exists and is empty.
        Teddybase db = i.t.e.a(context, Teddybase.class, "teddybase").b();
        try (Cursor cursor = uploads(db)) {
            // The column count pins down the table's shape.
            assertEquals(23, cursor.getColumnCount());
            assertEquals(0, cursor.getCount());
        }
        assertNotNull(db.getUploadDao());
        db.close();
        // Reopening the same file must pass the schema check without error.
        db = i.t.e.a(context, Teddybase.class, "teddybase").b();
        uploads(db).close();
        db.close();

        // A database named other gets a PbUploadEntry with only two columns, so using it as
        // Teddybase must fail the schema check.
        SQLiteDatabase other = context.openOrCreateDatabase("other", 0, null);
        other.execSQL("CREATE TABLE PbUploadEntry (_id INTEGER PRIMARY KEY, name TEXT)");
        other.close();
        try {
            uploads(i.t.e.a(context, Teddybase.class, "other").b());
            fail("a table with other columns was accepted");
        } catch (IllegalStateException expected) {
            // Only the start of the message is fixed.
            assertTrue(expected.getMessage().startsWith("Migration didn't properly handle PbUploadEntry"));
        }
    }
}

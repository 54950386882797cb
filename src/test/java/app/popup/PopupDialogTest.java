/*
 * Drives the popup that MainActivity shows from the popupConfig remote value. Each test writes a
 * config, builds the activity, runs the main looper and then looks up the PopupDialog fragment by
 * its tag. Clicks on the close button, the backdrop and the image check when the dialog goes away
 * and which screen opens. The {TOKEN} part of the link is filled from the stored register
 * response.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ResourceIds;
import dortavio.nativeapp.texasholdem.activities.InternalWebActivity;
import dortavio.nativeapp.texasholdem.activities.MainActivity;
import dortavio.nativeapp.texasholdem.data.local.AppState;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Resets the shared singletons each test reads, because they outlive a single test: no
        // remote values, a last-shown time of 0 and no stored register response, so the link token
        // starts empty.
        FirebaseRemoteConfig.getInstance().values.clear();
        AppState.INSTANCE.setLastPopupShow(0L);
        AppState.INSTANCE.setRegisterResponseString(null);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes popupConfig as raw JSON with the close button on and the given link type, click
     * behaviour and colour; the colour goes in unescaped. It then builds MainActivity through its
     * lifecycle and runs pending main-thread work before looking up the dialog.
     */
    private PopupDialog show(String linkType, boolean dismissOnClick, String colour) {
        FirebaseRemoteConfig.getInstance().values.put("popupConfig", "{\"backgroundColor\":\"" + colour + "\",\"showCloseButton\":true,"
                + "\"link\":\"https://promo.example/?t={TOKEN}\",\"linkType\":\"" + linkType + "\","
                + "\"dismissOnClick\":" + dismissOnClick + "}");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return popup();
    }

    /**
     * Idles the main looper first so that pending fragment transactions, such as a dismissal after
     * a click, are applied. Returns null when no fragment carries the dialog's tag.
     */
    private PopupDialog popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return (PopupDialog) activity.getSupportFragmentManager().findFragmentByTag(PopupDialog.Companion.getTag());
    }

    @Test
    public void shownFromPopupConfig() {
        PopupDialog dialog = show("int", true, "#FF112233");
        assertNotNull(dialog);
        // 0xFF112233 is the ARGB int for #FF112233, so the backdrop colour must match the
        // configured one, alpha included.
        assertEquals(0xFF112233, ((ColorDrawable) dialog.findCachedView(ResourceIds.dialogParent).getBackground()).getColor());
        assertEquals(View.VISIBLE, dialog.findCachedView(ResourceIds.btn_close).getVisibility());
        // Showing the dialog must record a time later than the 0 set in setUp.
        assertTrue(AppState.INSTANCE.getLastPopupShow() > 0);
    }

    @Test
    public void closeButtonDismisses() {
        show("int", false, "#000000").findCachedView(ResourceIds.btn_close).performClick();
        assertNull(popup());
    }

    @Test
    public void backdropDismisses() {
        show("int", false, "#000000").findCachedView(ResourceIds.dialogParent).performClick();
        assertNull(popup());
    }

    @Test
    public void intLinkOpensWebScreenWithTheSessionTokenAndDismisses() {
        AppState.INSTANCE.setRegisterResponseString("{\"token\":\"abc\"}");
        show("int", true, "#000000").findCachedView(ResourceIds.iv_image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InternalWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://promo.example/?t=abc", intent.getStringExtra(InternalWebActivity.Companion.getUrlKey()));
        assertNull(popup());
    }

    @Test
    public void extLinkOpensOutsideAndStaysWithoutDismissOnClick() {
        show("ext", false, "#000000").findCachedView(ResourceIds.iv_image).performClick();
        // The external intent is read from the application's shadow, not the activity's. With no
        // register response the token part is empty, which gives ?t=.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://promo.example/?t=", intent.getDataString());
        assertNotNull(popup());
    }

    @Test
    public void unknownLinkTypeDoesNothing() {
        show("other", true, "#000000").findCachedView(ResourceIds.iv_image).performClick();
        // Even with dismissOnClick true, an unknown link type starts nothing and leaves the dialog
        // up.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(popup());
    }

    @Test
    public void badColourFails() {
        try {
            // The unparsable colour must raise IllegalArgumentException out of the activity setup.
            // The AssertionError from fail is not caught here.
            show("int", true, "not-a-colour");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}

/*
 * Handles a tap on the popup image by putting the session token into the configured link, opening
 * it in the in-app web screen or an outside browser, and then optionally closing the dialog. The
 * session is read as JSON from AppState on each click and parsed with the dialog's own Gson, so
 * each tap uses the currently stored token.
 */
package app.popup;

import a.g.a.a.d.n.r_2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.poker.client.model.config.PopupData;
import app.poker.client.model.session.SessionData;

import dortavio.nativeapp.texasholdem.activities.InternalWebActivity;
import dortavio.nativeapp.texasholdem.data.local.AppState;

import kotlin.Pair;
import kotlin.text.StringsKt;
import org.jetbrains.anko.IntentsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ImageClickListener implements View.OnClickListener {
    public final PopupData popupData;
    public final PopupDialog dialog;

    @Override
    public final void onClick(View view) {
        SessionData session = PopupDialog.getGson(dialog).fromJson(AppState.Companion.getSessionJson(), SessionData.class);
        // Without a stored session or token the placeholder is left empty.
        String token = session != null && session.token != null ? session.token : "";
        // The replace ignores case, so "{token}" is filled too; for example "page?t={TOKEN}" with
        // token "abc" becomes "page?t=abc", and with no session it becomes "page?t=".
        String link = StringsKt.replace(r_2.l(popupData.link), "{TOKEN}", token, true);
        Log.d(PopupDialog.Companion.getTag(), "link: " + link);
        // Only "int" and "ext" open anything; any other linkType returns before the dismiss check,
        // so the dialog stays open.
        switch (popupData.linkType) {
            case "int": {
                // Opens the link in the in-app web screen
                Fragment fragment = dialog;
                Context context = fragment.getContext();
                Intent intent;
                if (context != null) {
                    InternalWebActivity.Companion.getUrlKey();
                    intent = AnkoInternals.createIntent(context, InternalWebActivity.class, new Pair[]{new Pair<>("url", link)});
                } else {
                    intent = null;
                }
                // A detached fragment has no host and cannot start an activity, so this case ends
                // in an exception instead.
                Object host = fragment.getHost();
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                // A negative request code means no result is expected back from the web screen.
                fragment.startActivityForResult(intent, -1);
                break;
            }
            case "ext": {
                // Hands the link to an outside app
                Context context = dialog.getContext();
                if (context != null) {
                    IntentsKt.browse(context, link, false);
                }
                break;
            }
            default:
                return;
        }
        // Only reached after a link was opened, because the default case returns early.
        if (popupData.dismissOnClick) {
            dialog.dismiss();
        }
    }

    public ImageClickListener(PopupData popupData, PopupDialog dialog) {
        this.popupData = popupData;
        this.dialog = dialog;
    }
}

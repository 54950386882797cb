/*
 * Handles clicks for several controls of the in-app web screen with one listener class. The int
 * given at construction picks the action, and the Object must be the InternalWebActivity, which is
 * cast again on every click. Depending on the kind, a click closes the screen, steps back through
 * the WebView history, returns a gift result to the caller, toggles the floating menu, or forwards
 * the click to the arrow image.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.api.ResourceIds;
import dortavio.nativeapp.texasholdem.activities.InternalWebActivity;

public final class InternalWebClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public InternalWebClickListener(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View v) {
        // kind selects which control of the web screen this listener serves
        switch (this.kind) {
            // Kind 0 leaves the screen at once, whatever the web history holds, unlike kind 1.
            case 0:
                InternalWebActivity.getFloatingMenu((InternalWebActivity) this.host).collapse(true);
                ((InternalWebActivity) this.host).finish();
                return;
            // Kind 1 goes back one page while the WebView has history and closes the screen only
            // when none is left. For example, after loading page A and then page B, the first
            // press shows A again and the second press finishes.
            case 1:
                InternalWebActivity.getFloatingMenu((InternalWebActivity) this.host).collapse(true);
                if (((WebView) ((InternalWebActivity) this.host).findCachedViewById(ResourceIds.webview)).canGoBack()) {
                    ((WebView) ((InternalWebActivity) this.host).findCachedViewById(ResourceIds.webview)).goBack();
                    return;
                } else {
                    ((InternalWebActivity) this.host).finish();
                    return;
                }
            // The result code -1 is Activity.RESULT_OK, and the boolean extra "gift" set to true
            // lets the activity that started this screen for a result read the gift flag.
            case 2:
                InternalWebActivity.getFloatingMenu((InternalWebActivity) this.host).collapse(true);
                InternalWebActivity internalWebActivity = (InternalWebActivity) this.host;
                Intent intent = new Intent();
                InternalWebActivity.Companion.getGiftExtraKey();
                internalWebActivity.setResult(-1, intent.putExtra("gift", true));
                ((InternalWebActivity) this.host).finish();
                return;
            // Kind 3 reads the menu's expanded flag and flips it, so repeated clicks alternate
            // between expand and collapse.
            case 3:
                if (InternalWebActivity.getFloatingMenu((InternalWebActivity) this.host).expanded) {
                    InternalWebActivity.getFloatingMenu((InternalWebActivity) this.host).collapse(true);
                    return;
                } else {
                    InternalWebActivity.getFloatingMenu((InternalWebActivity) this.host).expand(true);
                    return;
                }
            // Kind 4 hands the click to the arrow image's own click handling, so this control acts
            // the same as tapping the arrow.
            case 4:
                ((ImageView) ((InternalWebActivity) this.host).findCachedViewById(ResourceIds.img_arrow)).performClick();
                return;
            // Any kind other than 0 to 4 throws a NullPointerException here, so only those five
            // values are valid at construction.
            default:
                throw null;
        }
    }
}

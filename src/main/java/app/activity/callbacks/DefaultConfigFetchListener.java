/*
 * Completion listener for a config fetch task that then loads the main screen's content.
 * onComplete fires on success and failure alike and never inspects the task, so the same steps run
 * in either case.
 */
package app.activity.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

public final class DefaultConfigFetchListener<TResult> implements OnCompleteListener<Void> {
    public final MainActivity activity;

    @Override
    public final void onComplete(Task<Void> it) {
        Log.d(MainActivity.Companion.getTag(), "fetch completed from default config");
        // The six calls run in this order inside one try block; an exception in any of them skips
        // every later call and is only printed.
        try {
            activity.loadGiftLink();
            activity.loadLobbyBackground();
            activity.loadLinkItems();
            activity.requestStoragePermissions();
            activity.showPopupIfNeeded();
            activity.loadBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DefaultConfigFetchListener(MainActivity activity) {
        this.activity = activity;
    }
}

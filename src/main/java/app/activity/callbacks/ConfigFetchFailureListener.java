/*
 * Stateless failure listener for a Google Play services Task, shared through INSTANCE, that only
 * logs the failure at debug level under MainActivity's tag and starts no retry or fallback.
 */
package app.activity.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import android.util.Log;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

public final class ConfigFetchFailureListener implements OnFailureListener {
    public static final ConfigFetchFailureListener INSTANCE = new ConfigFetchFailureListener();

    @Override
    public final void onFailure(Exception it) {
        String str = MainActivity.Companion.getTag();
        StringBuilder builder = new StringBuilder("fetch failed. reason: ");
        // Log.getStackTraceString returns an empty string for null or for an UnknownHostException
        // chain, so the logged reason can be blank.
        String stackTraceString = Log.getStackTraceString(it);
        builder.append(stackTraceString);
        Log.d(str, builder.toString());
    }
}

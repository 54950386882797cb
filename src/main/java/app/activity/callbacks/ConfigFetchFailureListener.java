package app.activity.callbacks;

import android.util.Log;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

/**
 * Stateless failure listener shared through INSTANCE. It logs the full stack trace at debug level
 * under the activity tag.
 */
public final class ConfigFetchFailureListener implements a.g.a.a.k.d {
    public static final ConfigFetchFailureListener INSTANCE = new ConfigFetchFailureListener();

    @Override
    public final void a(Exception it) {
        String str = MainActivity.Companion.getTag();
        StringBuilder builder = new StringBuilder("fetch failed. reason: ");
        String stackTraceString = Log.getStackTraceString(it);
        builder.append(stackTraceString);
        Log.d(str, builder.toString());
    }
}

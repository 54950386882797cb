/*
 * Runs PushManager's restartAlarm for work whose intent carries the restart action, and does
 * nothing for a null or different action.
 */
package gameplay.casinomobile.pushlibrary.push.services;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import app.network.PushManager;

public final class AlarmRestarterJobIntentService extends JobIntentService {
    public static final String TAG = AlarmRestarterJobIntentService.class.getSimpleName();

    @Override
    protected void onHandleWork(Intent intent) {
        Log.d(TAG, "handlework called");
        String action = intent.getAction();
        if (action != null) {
            switch (action.hashCode()) {
                // The hash case only narrows the match; the equals check confirms the exact
                // string, since distinct strings can share a hash code.
                case 1583430835:
                    if (action.equals("gameplay.casinomobile.pushlibrary.restart")) {
                        PushManager.companion.getInstance(this).restartAlarm(this);
                    }
            }
        }
    }
}

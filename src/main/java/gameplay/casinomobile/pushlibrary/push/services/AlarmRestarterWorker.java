/*
 * Reads the "action" value that AlarmRestarterReceiver puts in the input data and, for the restart
 * action, calls PushManager's restartAlarm with the stored context.
 */
package gameplay.casinomobile.pushlibrary.push.services;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.network.PushManager;

public final class AlarmRestarterWorker extends Worker {
    /**
     * Kept from the constructor because doWork needs a Context to reach PushManager.
     */
    public final Context appContext;

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("AlarmRestarterWorker", "handlework called");
        String action = this.getInputData().getString("action");
        if (action != null) {
            switch (action.hashCode()) {
                case 1583430835:
                    if (action.equals("gameplay.casinomobile.pushlibrary.restart")) {
                        PushManager.companion.getInstance(this.appContext).restartAlarm(this.appContext);
                    }
            }
        }

        // Success is returned whether or not the action matched, so a missing or unknown action is
        // not retried.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }

    public AlarmRestarterWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
        this.appContext = appContext;
    }

}

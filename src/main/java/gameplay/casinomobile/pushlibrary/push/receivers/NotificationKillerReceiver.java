/*
 * Hands notification broadcasts off to background work, so none of the handling runs inside
 * onReceive itself.
 */
package gameplay.casinomobile.pushlibrary.push.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.NotificationKillerWorker;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Enqueues a single NotificationKillerWorker request whose input data are the intent's action,
 * pushTag and pushId. The context is not read.
 */
public final class NotificationKillerReceiver extends BroadcastReceiver {
    public static final String TAG = NotificationKillerReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "received!");
        Map<String, Object> values = new HashMap<>();
        values.put("action", intent.getAction());
        // getStringExtra yields null when the extra is absent, and that null is what goes into the
        // map.
        values.put("pushTag", intent.getStringExtra("pushTag"));
        // When the intent has no pushId extra, -1 is stored, so the worker receives -1 rather than
        // a missing key.
        values.put("pushId", intent.getIntExtra("pushId", -1));
        WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(NotificationKillerWorker.class).setInputData(new Data.Builder().putAll(values).build()).build());
    }

}

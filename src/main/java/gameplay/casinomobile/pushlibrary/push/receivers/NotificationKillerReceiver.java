package gameplay.casinomobile.pushlibrary.push.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.NotificationKillerWorker;

import i.y.e;
import i.y.j_2;
import i.y.o_2;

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
        values.put("pushTag", intent.getStringExtra("pushTag"));
        values.put("pushId", intent.getIntExtra("pushId", -1));
        o_2.a().a(new j_2.a_2(NotificationKillerWorker.class).a(new e(values)).a());
    }

}

package gameplay.casinomobile.pushlibrary.push.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.NotificationKillerWorker;

import i.y.j_2;
import i.y.o_2;

/**
 * Enqueues a single NotificationKillerWorker request with no input data. The context and intent
 * are not read.
 */
public final class NotificationKillerReceiver extends BroadcastReceiver {
    public static final String TAG = NotificationKillerReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "received!");
        o_2.a().a(new j_2.a_2(NotificationKillerWorker.class).a());
    }

}

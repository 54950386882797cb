package gameplay.casinomobile.pushlibrary.push.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.AlarmRestarterWorker;

import i.y.e;
import i.y.j_2;
import i.y.o_2;
import i.y.p_2;

import java.util.HashMap;
import java.util.Map;

/**
 * This receiver does no restart work itself. It hands the restart to AlarmRestarterWorker as a
 * work request, so onReceive returns quickly.
 */
public final class AlarmRestarterReceiver extends BroadcastReceiver {
    public static final String TAG = AlarmRestarterReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onreceive!");
        o_2 workManager = o_2.a();
        p_2.a_2<j_2.a_2, j_2> builder = new j_2.a_2(AlarmRestarterWorker.class);
        Map<String, Object> values = new HashMap<>();
        // This key and value must match what AlarmRestarterWorker.doWork reads. Otherwise the
        // worker finishes without restarting the alarm.
        String key = "action";
        String action = "gameplay.casinomobile.pushlibrary.restart";
        values.put(key, action);
        e datas = new e(values);
        e.a(datas);
        builder.a(datas);
        j_2 request = builder.a();
        workManager.a(request);
    }

}

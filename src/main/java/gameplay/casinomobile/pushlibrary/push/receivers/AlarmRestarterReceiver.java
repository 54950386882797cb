/*
 * Turns any broadcast it receives into one WorkManager job: it enqueues a single
 * AlarmRestarterWorker request whose input holds only the key "action" set to the restart action,
 * without reading the incoming intent.
 */
package gameplay.casinomobile.pushlibrary.push.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.AlarmRestarterWorker;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.Map;

public final class AlarmRestarterReceiver extends BroadcastReceiver {
    public static final String TAG = AlarmRestarterReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onreceive!");
        WorkManager workManager = WorkManager.getInstance();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AlarmRestarterWorker.class);
        Map<String, Object> values = new HashMap<>();
        String key = "action";
        // This string must equal the one AlarmRestarterWorker compares against; otherwise the
        // worker returns success without calling restartAlarm.
        String action = "gameplay.casinomobile.pushlibrary.restart";
        values.put(key, action);
        Data datas = new Data.Builder().putAll(values).build();
        Data.toByteArrayInternal(datas);
        builder.setInputData(datas);
        OneTimeWorkRequest request = builder.build();
        workManager.enqueue(request);
    }

}

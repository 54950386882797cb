/*
 * Does the same two jobs as NotificationKillerJobIntentService, but as a WorkManager worker that
 * reads the action, tag, id and end time from its input data instead of from intent extras. A
 * missing tag becomes an empty string. Values stored under the wrong type fall back to defaults
 * instead of throwing. The dismiss intent it builds carries the action both as its intent action
 * and as an "action" extra.
 */
package gameplay.casinomobile.pushlibrary.push.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import gameplay.casinomobile.pushlibrary.push.receivers.NotificationKillerReceiver
import androidx.core.app.NotificationManagerCompat
import org.jetbrains.anko.internals.AnkoInternals

class NotificationKillerWorker(val appContext: Context, workerParameters: WorkerParameters):
    Worker(appContext, workerParameters) {

    /**
     * The only return is success, so WorkManager does not retry the work, even for an unknown or
     * missing action.
     */
    override fun doWork(): ListenableWorker.Result {

        val myAction:String? = inputData.getString("action")

        if (myAction == getDismissAction()) {
            Log.d("NotificationKillerWorker", "canceling push")
            val pushTag = inputData.getString("pushTag")
            // Reads the raw map with a safe cast, so a missing value, or one stored as another
            // type such as a Long, gives -1.
            val pushId = inputData.keyValueMap.get("pushId") as? Int ?: -1
            NotificationManagerCompat.from(appContext).cancel(pushTag, pushId)
        }

        else if (myAction == NotificationKillerJobIntentService.scheduleDismissAction) {
            Log.d("NotificationKillerWorker", "setting cancel alarm")
            // endAt must be stored as a Long. An Int value falls back to 0L, a time in the past,
            // so the alarm fires at once.
            val endAt = inputData.keyValueMap.get("endAt") as? Long ?: 0L
            val pushTag = inputData.getString("pushTag")
            val pushId = inputData.keyValueMap.get("pushId") as? Int ?: -1

            Log.d("NotificationKillerWorker", "endAt: $endAt")

            // setExact from KITKAT on, because plain set may be batched and delayed there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val alarmMgr: AlarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // A time-based request code keeps separate alarms from replacing each other. When
                // pushTag was missing, the empty tag goes into the dismiss intent.
                alarmMgr.setExact(
                    AlarmManager.RTC_WAKEUP, endAt, PendingIntent.getBroadcast(
                        appContext,
                        System.currentTimeMillis().toInt(),
                        createDismissIntent(appContext, pushTag ?: "", pushId),
                        PendingIntent.FLAG_ONE_SHOT
                    )
                )
            } else {
                val alarmMgr: AlarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmMgr.set(
                    AlarmManager.RTC_WAKEUP, endAt, PendingIntent.getBroadcast(
                        appContext,
                        System.currentTimeMillis().toInt(),
                        createDismissIntent(appContext, pushTag ?: "", pushId),
                        PendingIntent.FLAG_ONE_SHOT
                    )
                )
            }
        }

        return ListenableWorker.Result.success()
    }

    companion object {
        /**
         * Matches NotificationKillerJobIntentService.dismissAction, so both classes use one action
         * string.
         */
        fun getDismissAction() = "gameplay.casinomobile.pushlibrary.dismiss_notif"

        // Broadcast intent that cancels the notification with the given tag and id
        fun createDismissIntent(context: Context, pushTag: String, pushId: Int): Intent {
            // The "action" extra uses the same key doWork reads from its input data, and the same
            // value is also set as the intent action.
            return (AnkoInternals.createIntent(context, NotificationKillerReceiver::class.java, arrayOf(
                "pushTag" to pushTag,
                "pushId" to pushId,
                "action" to getDismissAction())
            ).setAction(getDismissAction()))
        }
    }

}

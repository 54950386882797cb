/*
 * Handles two intent actions for push notifications. The dismiss action cancels a notification by
 * tag and id at once. The schedule action sets an RTC wakeup alarm for the endAt time, and when
 * that alarm fires it broadcasts a dismiss intent to NotificationKillerReceiver.
 * createDismissIntent puts in the same pushTag and pushId extras that the dismiss branch reads.
 * Any other action does nothing.
 */
package gameplay.casinomobile.pushlibrary.push.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import gameplay.casinomobile.pushlibrary.push.receivers.NotificationKillerReceiver
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationManagerCompat
import org.jetbrains.anko.internals.AnkoInternals

class NotificationKillerJobIntentService : JobIntentService() {

    public override fun onHandleWork(intent: Intent) {

        val myAction = intent.getAction()

        if (myAction == dismissAction) {
            Log.d(tag, "canceling push")
            val pushTag = intent.getStringExtra("pushTag")
            // A missing id becomes -1, and cancel then targets id -1 under the given tag.
            val pushId = intent.getIntExtra("pushId", -1)
            NotificationManagerCompat.from(this).cancel(pushTag, pushId)
        }

        else if (myAction == scheduleDismissAction) {
            Log.d(tag, "setting cancel alarm")
            // Milliseconds since the epoch, as RTC_WAKEUP expects. The default 0 lies in the past,
            // so such an alarm fires right away.
            val endAt = intent.getLongExtra("endAt", 0)
            val pushTag = intent.getStringExtra("pushTag")
            val pushId = intent.getIntExtra("pushId", -1)

            Log.d(tag, "endAt: $endAt")

            // From KITKAT on, set may be batched and delayed by the system, so setExact is used
            // there to keep the dismissal on time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val alarmMgr: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The request code is the current time cut down to an Int, so alarms set at
                // different milliseconds get distinct PendingIntents instead of replacing each
                // other. FLAG_ONE_SHOT lets each one be sent only once.
                alarmMgr.setExact(
                    AlarmManager.RTC_WAKEUP, endAt, PendingIntent.getBroadcast(
                        this,
                        System.currentTimeMillis().toInt(), createDismissIntent(this, pushTag!!, pushId), PendingIntent.FLAG_ONE_SHOT
                    )
                )
            } else {
                val alarmMgr: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmMgr.set(
                    AlarmManager.RTC_WAKEUP, endAt, PendingIntent.getBroadcast(
                        this,
                        System.currentTimeMillis().toInt(), createDismissIntent(this, pushTag!!, pushId), PendingIntent.FLAG_ONE_SHOT
                    )
                )
            }
        }

    }

    companion object {
        val tag = NotificationKillerJobIntentService::class.java.simpleName!!
        const val scheduleDismissAction = "gameplay.casinomobile.pushlibrary.schedule_notif_dismiss"
        /**
         * The same string that NotificationKillerWorker.getDismissAction returns.
         */
        val dismissAction = "gameplay.casinomobile.pushlibrary.dismiss_notif"

        // Broadcast intent that cancels the notification with the given tag and id
        fun createDismissIntent(context: Context, pushTag: String, pushId: Int): Intent {
            return (AnkoInternals.createIntent(context, NotificationKillerReceiver::class.java, arrayOf(
                "pushTag" to pushTag,
                "pushId" to pushId)
            ).setAction(dismissAction))
        }
    }

}

/*
 * Posts a notification whose extras carry an endAt time and sends a boot-completed broadcast. It
 * then waits for an alarm to be set for that time, whose PendingIntent must hold the
 * notification's tag. The AlarmRestarterWorker run, found by its class-name tag, must finish
 * SUCCEEDED.
 */
package gameplay.casinomobile.pushlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import gameplay.casinomobile.pushlibrary.push.services.AlarmRestarterWorker;

/** Job 9 (restarter): after a reboot the broadcast reaches restartAlarm, which sets the dismissal alarm again. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRestarterTest extends PushTestBase {
    @Test
    public void bootBroadcastSetsTheDismissAlarmAgain() {
        Notification posted = new Notification();
        // The endAt value of 5000 ms is the trigger time the alarm must carry.
        posted.extras.putLong("endAt", 5_000L);
        notifications.notify("push-1", 3, posted);
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(5_000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals("push-1", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("pushTag"));
        waitFor(() -> restarterRun().getState().isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, restarterRun().getState());
    }

    /**
     * Takes the first WorkInfo tagged with the worker's class name. get blocks on the future, and
     * any failure becomes an AssertionError so the method can run inside lambdas.
     */
    private WorkInfo restarterRun() {
        try {
            return WorkManager.getInstance(context).getWorkInfosByTag(AlarmRestarterWorker.class.getName()).get().get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Exercises the pushlibrary dismissal path through its broadcast, its job service and its worker.
 * A dismiss broadcast cancels a posted notification, and a schedule request sets an alarm whose
 * PendingIntent carries the dismiss action, tag and id. A missing tag or id falls back to an empty
 * tag and -1. Worker runs are enqueued on WorkManager and polled until finished.
 */
package gameplay.casinomobile.pushlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import gameplay.casinomobile.pushlibrary.push.services.NotificationKillerJobIntentService;
import gameplay.casinomobile.pushlibrary.push.services.NotificationKillerWorker;

/** Job 9 (killer): dismiss broadcast, scheduled dismissal, unknown action and missing extras. */
@RunWith(RobolectricTestRunner.class)
public class NotificationKillerTest extends PushTestBase {
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Reads the next scheduled alarm and its saved intent. getIntExtra falls back to 0 when pushId
     * is absent.
     */
    private void assertAlarm(long endAt, String tag, int id) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(endAt, alarm.getTriggerAtMs());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationKillerWorker.Companion.getDismissAction(), intent.getAction());
        assertEquals(tag, intent.getStringExtra("pushTag"));
        assertEquals(id, intent.getIntExtra("pushId", 0));
    }

    @Test
    public void dismissBroadcastRemovesTheNotification() {
        notifications.notify("tag", 7, new Notification());
        context.sendBroadcast(NotificationKillerWorker.Companion.createDismissIntent(context, "tag", 7));
        // The broadcast is handled asynchronously, so the test waits until the shadow reports no
        // notifications.
        waitFor(() -> shadowOf(notifications).size() == 0);
    }

    @Test
    public void scheduleSetsTheDismissAlarm() {
        Intent intent = new Intent(NotificationKillerJobIntentService.scheduleDismissAction)
                .putExtra("endAt", 123_456L).putExtra("pushTag", "tag").putExtra("pushId", 7);
        // onHandleWork is called directly, so the alarm is set by the time it returns.
        Robolectric.setupService(NotificationKillerJobIntentService.class).onHandleWork(intent);
        assertAlarm(123_456L, "tag", 7);
    }

    @Test
    public void serviceDismissWithoutIdCancelsIdMinusOne() {
        // The notification is posted with id -1 and the dismiss intent has no pushId, so it is
        // removed only if the missing id falls back to -1.
        notifications.notify("tag", -1, new Notification());
        Robolectric.setupService(NotificationKillerJobIntentService.class)
                .onHandleWork(new Intent(NotificationKillerJobIntentService.Companion.getDismissAction()).putExtra("pushTag", "tag"));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void workerScheduleWithoutTagOrIdUsesDefaults() throws Exception {
        // Only action and endAt are given; the alarm must still be set at 99 with tag "" and id
        // -1.
        Data data = new Data.Builder().putString("action", NotificationKillerJobIntentService.scheduleDismissAction)
                .putLong("endAt", 99L).build();
        run(data);
        assertAlarm(99L, "", -1);
    }

    @Test
    public void unknownActionSucceedsDoingNothing() throws Exception {
        notifications.notify("tag", 7, new Notification());
        // An action the worker does not know still ends SUCCEEDED, with no alarm set and the
        // notification left posted.
        assertEquals(WorkInfo.State.SUCCEEDED, run(new Data.Builder().putString("action", "other").build()));
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals(1, shadowOf(notifications).size());
    }

    /**
     * Enqueues a one-time request for the worker with the given input, waits until its state is
     * finished, and returns that final state.
     */
    private WorkInfo.State run(Data data) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationKillerWorker.class).setInputData(data).build();
        WorkManager manager = WorkManager.getInstance(context);
        manager.enqueue(request);
        waitFor(() -> state(manager, request).isFinished());
        return state(manager, request);
    }

    /**
     * Blocks on the WorkInfo future for the request's id; any failure becomes an AssertionError so
     * the method can be used in lambdas.
     */
    private static WorkInfo.State state(WorkManager manager, OneTimeWorkRequest request) {
        try {
            return manager.getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

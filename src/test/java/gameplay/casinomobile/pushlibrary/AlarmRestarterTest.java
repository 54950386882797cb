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

import gameplay.casinomobile.pushlibrary.push.receivers.AlarmRestarterReceiver;

/** Job 9 (restarter): the restart broadcast reaches restartAlarm, which sets the dismissal alarm again. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRestarterTest extends PushTestBase {
    @Test
    public void restartBroadcastSetsTheDismissAlarmAgain() {
        Notification posted = new Notification();
        posted.extras.putLong("endAt", 5_000L);
        notifications.notify("push-1", 3, posted);
        context.sendBroadcast(new Intent("gameplay.casinomobile.pushlibrary.restart").setClass(context, AlarmRestarterReceiver.class));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(5_000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals("push-1", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("pushTag"));
    }
}

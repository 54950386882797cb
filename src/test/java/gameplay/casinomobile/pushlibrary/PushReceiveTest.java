/*
 * Drives the push library's FCM messaging service through Robolectric and checks what it leaves
 * behind: posted notifications in the shadow NotificationManager, rows in the received-push store,
 * a scheduled alarm and the saved token. Messages are built by extras and message from key, value
 * pairs. Notification messages use the gcm.n.* keys. Data pushes carry pushUuid and a JSON push.
 * Each test starts from PushTestBase's reset, and its waitFor runs the main looper so that work
 * posted there is done before the assertions read it.
 */
package gameplay.casinomobile.pushlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import com.google.firebase.messaging.RemoteMessage;
import app.network.PushManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import dortavio.nativeapp.texasholdem.services.PWAFcmMessagingService;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** Job 6: a message with a notification, data pushes (recorded once, displayed, skipped), new token. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiveTest extends PushTestBase {
    /**
     * Reads the arguments as key, value, key, value. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key. Every bundle also gets from=test before the
     * pairs are added.
     */
    private static Bundle extras(String... keyValues) {
        Bundle extras = new Bundle();
        extras.putString("from", "test");
        for (int i = 0; i < keyValues.length; i += 2) {
            extras.putString(keyValues[i], keyValues[i + 1]);
        }
        return extras;
    }

    /**
     * Wraps the same bundle in a RemoteMessage, for calls straight to onMessageReceived without
     * the service's start-command path.
     */
    private RemoteMessage message(String... keyValues) {
        return new RemoteMessage(extras(keyValues));
    }

    @Test
    public void notificationIsPostedWithItsPicture() throws Exception {
        // An 8x8 RGB image encoded as PNG in memory, served below as the notification picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        try (MockWebServer server = new MockWebServer()) {
            // Only one response is queued. A request count of exactly 1 then shows the picture was
            // fetched once and not skipped.
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            PWAFcmMessagingService service = Robolectric.setupService(PWAFcmMessagingService.class);
            service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Hello", "gcm.n.body", "Body",
                    "gcm.n.image", server.url("/pic.png").toString()));
            assertEquals(1, server.getRequestCount());
        }
        // Read with no wait, so the test expects the picture fetch and the posting to be finished
        // when onMessageReceived returns.
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("firebasePush", posted.getChannelId());
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // On a successful fetch, both the expanded picture and the large icon must be set.
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE));
        assertNotNull(posted.getLargeIcon());
    }

    @Test
    public void notificationIsPostedWhenItsPictureFails() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A 404 makes the picture fetch fail. The notification must still be posted with its
            // title, only without EXTRA_PICTURE.
            server.enqueue(new MockResponse().setResponseCode(404));
            Robolectric.setupService(PWAFcmMessagingService.class).onMessageReceived(message("gcm.n.e", "1",
                    "gcm.n.title", "Hello", "gcm.n.image", server.url("/pic.png").toString()));
        }
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(posted.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void dataPushIsRecordedAndDisplayedUnlessSeenOrForAnotherPackage() {
        String push = "{\"title\":\"T\",\"message\":\"M\",\"display\":true,\"endAt\":9000,\"target\":\"" + context.getPackageName() + "\"}";
        // Delivered as Firebase delivers it, right after the app's own start of the push library.
        PWAFcmMessagingService service = Robolectric.buildService(PWAFcmMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtras(extras("pushUuid", "id-1", "push", push)))
                .create().startCommand(0, 1).get();
        // The store answers whether another source (here Pushy) already had the push.
        assertTrue(PushManager.Companion.hasReceivedPush(context, "id-1", "pushy"));
        // The notification is looked up with the pushUuid as tag and its hashCode as id, so only
        // the id-1 notification matches.
        assertEquals("T", shadowOf(notifications).getNotification("id-1", "id-1".hashCode())
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Its end schedules the dismissal.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The dismissal alarm is not set synchronously, so the main looper is run until one is
        // queued.
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(9000L, alarms.peekNextScheduledAlarm().triggerAtTime);

        // id-3 is already marked as received from pushy, so delivering it over FCM must not
        // display it again.
        PushManager.Companion.markPushReceived(context, "id-3", "pushy");
        service.onMessageReceived(message("pushUuid", "id-3", "push", push));
        // The same push aimed at another package is neither displayed nor recorded as received.
        service.onMessageReceived(message("pushUuid", "id-2", "push", push.replace(context.getPackageName(), "other.app")));
        assertFalse(PushManager.Companion.hasReceivedPush(context, "id-2", "pushy"));
        // A message with neither pushUuid nor push must be ignored.
        service.onMessageReceived(message("data", "no uuid"));
        // Of the four data messages, only id-1 ends as a notification.
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void newTokenIsSaved() {
        // onNewToken alone must store the token where getFcmToken reads it.
        Robolectric.setupService(PWAFcmMessagingService.class).onNewToken("token-1");
        assertEquals("token-1", PushManager.Companion.getFcmToken());
    }
}

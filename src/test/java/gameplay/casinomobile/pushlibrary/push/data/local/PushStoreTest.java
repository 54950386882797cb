/*
 * Exercises the received-push store through a second database handle on the room-db file and
 * through PushManager's Companion helpers, which write the same file. The DAO test pins down the
 * lookup rule: getPushNotification(id, source) finds a row with the same id, a different source
 * and received set. A push recorded from pushy therefore counts as seen when asked about for FCM.
 * The last test writes a PushNotif through insertPushNotif and reads the StoredPush row back with
 * raw SQL, column by column.
 */
package gameplay.casinomobile.pushlibrary.push.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.dao.ReceivedPushDao;
import app.network.PushManager;
import app.push.model.PushNotif;
import i.t.h_2;
import lib.app.core.push.data.entity.PushEntity;

/** Job 8: the received-push store (insert, has-received, mark-received) and the stored push row. */
@RunWith(RobolectricTestRunner.class)
public class PushStoreTest {
    private Application context;
    private AppDatabase db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // A second handle on the file PushManager writes.
        db = i.t.e.a(context, AppDatabase.class, "room-db").b();
    }

    @Test
    public void insertAndLookUpReceivedPush() {
        ReceivedPushDao dao = db.pushDao();
        // Nothing is recorded for p1 yet.
        assertNull(dao.getPushNotification("p1", "FCM"));
        // Recorded from pushy with received true.
        dao.addPushNotification(new PushEntity("p1", "pushy", true));
        PushEntity found = dao.getPushNotification("p1", "FCM");
        assertEquals("p1", found.getId());
        assertEquals("pushy", found.getSource());
        assertTrue(found.received);
        // The lookup asks for the same push from another source.
        assertNull(dao.getPushNotification("p1", "pushy"));
        // p2 is stored but not received, so it must not count as seen from FCM.
        dao.addPushNotification(new PushEntity("p2", "pushy", false));
        assertNull(dao.getPushNotification("p2", "FCM"));
    }

    @Test
    public void markThenHasReceived() {
        assertFalse(PushManager.Companion.hasReceivedPush(context, "p3", "FCM"));
        // Marking from pushy makes the FCM query see p3, while p4, never marked, stays false.
        PushManager.Companion.markPushReceived(context, "p3", "pushy");
        assertTrue(PushManager.Companion.hasReceivedPush(context, "p3", "FCM"));
        assertFalse(PushManager.Companion.hasReceivedPush(context, "p4", "FCM"));
    }

    @Test
    public void storedPushReadsBackFieldByField() {
        PushNotif push = new PushNotif();
        push.operatorId = "op";
        push.currency = "USD";
        push.language = "en";
        push.title = "Title";
        push.subject = "Subject";
        push.message = "Message";
        push.endAt = 2000L;
        push.deepLink = "app://deep";
        push.rGroup = "vip";
        push.notifType = "promo";
        push.startAt = 1000L;
        push.imageUrl = "http://localhost/i.png";
        // n1 becomes the row's _id, used below to find it.
        PushManager.Companion.insertPushNotif(context, push, "n1");

        h_2 query = h_2.a("SELECT * FROM StoredPush WHERE _id = ?", 1);
        query.a(1, "n1");
        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor row = db.a(query)) {
            assertTrue(row.moveToFirst());
            assertEquals("n1", text(row, "_id"));
            assertEquals("op", text(row, "operatorId"));
            assertEquals("USD", text(row, "currency"));
            assertEquals("en", text(row, "language"));
            assertEquals("Title", text(row, "title"));
            assertEquals("Subject", text(row, "subject"));
            assertEquals("Message", text(row, "message"));
            assertEquals(2000L, row.getLong(row.getColumnIndexOrThrow("endAt")));
            assertEquals("app://deep", text(row, "deepLink"));
            assertEquals("vip", text(row, "rGroup"));
            assertEquals("promo", text(row, "notifType"));
            assertEquals(1000L, row.getLong(row.getColumnIndexOrThrow("startAt")));
            assertEquals("http://localhost/i.png", text(row, "imageUrl"));
            // Exactly one row exists for n1.
            assertFalse(row.moveToNext());
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a renamed
     * column fails the test instead of reading as absent.
     */
    private static String text(Cursor row, String column) {
        return row.getString(row.getColumnIndexOrThrow(column));
    }
}

/*
 * Checks three paths into registration: a direct PushManager register, a RegistrationWorker run
 * with the no-login action, and reinitialize from stored PushCreds. Each must end with a single
 * topic set that three places agree on. assertTopics waits until the FCMState set, the Firebase
 * messaging object's topics and r_2.topics(context) all equal the expected set, because the
 * subscriptions finish off the test thread. The expected member topics are the registration values
 * lower-cased: rGroup VIP, language EN and currency USD give public_vip_en_usd, and the same
 * _en_usd suffix on the four fixed groups.
 */
package gameplay.casinomobile.pushlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import a.g.a.a.d.n.r_2;
import app.network.PushManager;
import n.t.b_2;
import gameplay.casinomobile.pushlibrary.push.data.local.FCMState;
import gameplay.casinomobile.pushlibrary.push.data.local.PushCreds;
import gameplay.casinomobile.pushlibrary.push.data.local.SchwansteinConfig;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker;

/** Job 7: register, the no-login action and reinitialize end with exactly the expected topics. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends PushTestBase {
    /**
     * Seven topics: all, the four fixed groups and one named after the rGroup, each suffixed with
     * language then currency.
     */
    private static final Set<String> MEMBER_TOPICS = new HashSet<>(Arrays.asList("all", "public_marketing_en_usd",
            "public_rewards_en_usd", "public_general_en_usd", "public_schwanstein_en_usd", "public_vip_en_usd"));

    private void assertTopics(Set<String> expected) {
        waitFor(() -> expected.equals(FCMState.INSTANCE.getSubscribedTopics())
                && expected.equals(FirebaseMessaging.getInstance().topics) && expected.equals(r_2.topics(context)));
        // Checked again with assertEquals so that a failure shows both sets. Copying into a
        // HashSet compares contents whatever set type FCMState holds.
        assertEquals(expected, new HashSet<>(FCMState.INSTANCE.getSubscribedTopics()));
    }

    @Test
    public void registerSubscribesTheMemberTopics() {
        // public_n_kr_krw goes through r_2.a first. Since MEMBER_TOPICS lacks it, the final set
        // must not contain it after register.
        r_2.a(new String[]{"public_n_kr_krw"}, context);
        PushManager.Companion.register(context, "op", "42", "name", "VIP", "USD", "EN", "session");
        assertTopics(MEMBER_TOPICS);
        // The stand-in's own token, saved by the worker's token lookup.
        assertNotNull(PushManager.Companion.getFcmToken());
        // The saved token must be exactly the FirebaseInstanceId token, which the worker's lookup
        // saves.
        assertEquals(FirebaseInstanceId.getInstance().token, PushManager.Companion.getFcmToken());
        assertTrue(r_2.g(context));
    }

    @Test
    public void noLoginSubscribesAllAloneEvenWithoutAToken() {
        // The instance token is shared by every later test in the JVM, so it is cleared here and
        // restored in finally.
        String own = FirebaseInstanceId.getInstance().token;
        FirebaseInstanceId.getInstance().token = null;
        try {
            // The action string in the worker's input data selects the no-login path.
            Data data = new Data.Builder().putString("action", "gameplay.casinomobile.pushlibrary.pushy_subscribe_no_login").build();
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(RegistrationWorker.class).setInputData(data).build());
            assertTopics(new HashSet<>(Arrays.asList("all")));
            // Without a token nothing is saved, yet all is still subscribed.
            assertNull(PushManager.Companion.getFcmToken());
        } finally {
            FirebaseInstanceId.getInstance().token = own;
        }
    }

    @Test
    public void noLoginRetriesAFailedSubscriptionOnceWithoutMemberTopics() {
        // A throwing FailingMessaging counts every subscribeToTopic call made through the
        // PushManager instance.
        FailingMessaging messaging = new FailingMessaging(true);
        PushManager.Companion.getInstance(context).setFirebaseMessaging(messaging);
        Data data = new Data.Builder().putString("action", "gameplay.casinomobile.pushlibrary.pushy_subscribe_no_login").build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(RegistrationWorker.class).setInputData(data).build());
        // The failure, then the one retry's two subscriptions of "all".
        waitFor(() -> messaging.calls.get() >= 3);
        // settle runs the looper another half second, so a fourth call would be counted before the
        // exact check for 3.
        settle();
        assertEquals(3, messaging.calls.get());
        // Even though every subscription threw, r_2.topics ends with all alone.
        assertEquals(new HashSet<>(Arrays.asList("all")), r_2.topics(context));
    }

    @Test
    public void reinitializeRegistersFromStoredCredentials() {
        // Indexes line up with PushCreds.properties: 0 id, 1 operatorId, 3 username, 4 rGroup, 5
        // currency, 6 language, 8 sessionToken. The null delegates at 2 and 7 leave those
        // properties unwritten.
        String[] values = {"42", "op-stored", null, "name", "VIP", "USD", "EN", null, "session"};
        b_2[] delegates = {PushCreds.idDelegate, PushCreds.operatorIdDelegate, null, PushCreds.usernameDelegate, PushCreds.rGroupDelegate,
                PushCreds.currencyDelegate, PushCreds.languageDelegate, null, PushCreds.sessionTokenDelegate};
        for (int i = 0; i < values.length; i++) {
            if (delegates[i] != null) {
                ((a.c.a.f.a_2) delegates[i]).a(PushCreds.INSTANCE, PushCreds.properties[i], values[i]);
            }
        }
        // As after a process restart: the in-memory values are gone.
        PushManager.Companion.setOperatorId(null);
        PushManager.Companion.setUserId(null);
        PushManager.Companion.setToken(null);
        // With the in-memory ids cleared, reinitialize must read them back from storage: user 42,
        // operator op-stored, and the same member topics as register.
        PushManager.Companion.getInstance(context).reinitialize(context);
        assertTopics(MEMBER_TOPICS);
        assertEquals("42", PushManager.Companion.getUserId());
        assertEquals("op-stored", PushManager.Companion.getOperatorId());
    }

    @Test
    public void reinitializeDoesNothingWhenDisabled() throws Exception {
        // With libEnabled false, reinitialize must leave userId null and subscribe nothing.
        SchwansteinConfig.INSTANCE.setLibEnabled(false);
        PushManager.Companion.setUserId(null);
        PushManager.Companion.getInstance(context).reinitialize(context);
        // Nothing is expected to happen, so there is no event to wait for. A fixed pause gives any
        // background work time to show up before the checks.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(null, PushManager.Companion.getUserId());
        assertTrue(FCMState.INSTANCE.getSubscribedTopics().isEmpty());
    }
}

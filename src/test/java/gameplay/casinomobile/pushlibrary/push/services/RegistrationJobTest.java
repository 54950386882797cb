/*
 * Calls RegistrationJobIntentService's onHandleWork directly for its two actions. It then waits
 * until FCMState, the Firebase messaging object and r_2.topics all hold the expected topics, and
 * the saved FCM token matches the instance token. failingNoLogin puts a FailingMessaging on the
 * PushManager instance to count subscription attempts. A task that fails is tried once and not
 * recorded, while a call that throws is retried once.
 */
package gameplay.casinomobile.pushlibrary.push.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import a.g.a.a.d.n.r_2;
import app.network.PushManager;
import gameplay.casinomobile.pushlibrary.PushTestBase;
import gameplay.casinomobile.pushlibrary.push.data.local.FCMState;

/** Job 7 (job-service variant): its two actions end with the expected topics. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobTest extends PushTestBase {
    /** Held so that the service's weak references stay set while its work runs. */
    private RegistrationJobIntentService service;

    /**
     * Each call replaces the held service, so only the latest one stays reachable.
     */
    private void handle(Intent intent, Set<String> expected) {
        service = Robolectric.setupService(RegistrationJobIntentService.class);
        service.onHandleWork(intent);
        waitFor(() -> expected.equals(FCMState.INSTANCE.getSubscribedTopics())
                && expected.equals(FirebaseMessaging.getInstance().topics) && expected.equals(r_2.topics(context)));
        assertEquals(FirebaseInstanceId.getInstance().token, PushManager.Companion.getFcmToken());
    }

    @Test
    public void subscribeActionSubscribesTheMemberTopics() {
        // rGroup V, currency THB and language TH give lower-case topics: public_v_th_thb and the
        // _th_thb suffix on the four fixed groups.
        handle(new Intent(RegistrationJobIntentService.ACTION_SUBSCRIBE).putExtra("rGroup", "V")
                        .putExtra("currency", "THB").putExtra("language", "TH"),
                new HashSet<>(Arrays.asList("all", "public_marketing_th_thb", "public_rewards_th_thb",
                        "public_general_th_thb", "public_schwanstein_th_thb", "public_v_th_thb")));
    }

    @Test
    public void noLoginActionSubscribesAllAlone() {
        // No extras are given, and the expected set is all alone.
        handle(new Intent(RegistrationJobIntentService.ACTION_SUBSCRIBE_NO_LOGIN), new HashSet<>(Arrays.asList("all")));
    }

    /** Runs the no-login action against a Firebase whose subscriptions fail; gives how many were tried. */
    private int failingNoLogin(boolean throwing) {
        FailingMessaging messaging = new FailingMessaging(throwing);
        PushManager.Companion.getInstance(context).setFirebaseMessaging(messaging);
        service = Robolectric.setupService(RegistrationJobIntentService.class);
        service.onHandleWork(new Intent(RegistrationJobIntentService.ACTION_SUBSCRIBE_NO_LOGIN));
        // Waits for the first attempt. settle then gives any retry half a second before calls is
        // read.
        waitFor(() -> messaging.calls.get() > 0);
        settle();
        // r_2.topics holds all even though every subscription failed.
        assertEquals(Collections.singleton("all"), r_2.topics(context));
        return messaging.calls.get();
    }

    @Test
    public void failedSubscriptionIsNotRecorded() {
        // A failed task is tried once and leaves FCMState empty.
        assertEquals(1, failingNoLogin(false));
        assertTrue(FCMState.INSTANCE.getSubscribedTopics().isEmpty());
    }

    @Test
    public void throwingSubscriptionIsRetriedOnce() {
        // A throwing call gets exactly one more attempt, two in all.
        assertEquals(2, failingNoLogin(true));
    }
}

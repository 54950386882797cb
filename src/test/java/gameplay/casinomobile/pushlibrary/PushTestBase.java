package gameplay.casinomobile.pushlibrary;

import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.messaging.FirebaseMessaging;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import gameplay.casinomobile.pushlibrary.push.data.local.FCMState;
import gameplay.casinomobile.pushlibrary.push.data.local.SchwansteinConfig;

/** Shared set-up of the push tests: fresh push state, a wait that runs the main thread. */
public abstract class PushTestBase {
    protected Application context;
    protected NotificationManager notifications;

    @Before
    public void resetPushState() {
        context = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // WorkManager keeps its first instance; each test gets one on its own application.
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        SchwansteinConfig.INSTANCE.setLibEnabled(true);
        FCMState.INSTANCE.getSubscribedTopics().clear();
        FirebaseMessaging.getInstance().topics.clear();
    }

    /** Runs the main thread for half a second, for what may still come. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A Firebase Messaging whose topic subscriptions fail: they throw, or their tasks fail. */
    protected static final class FailingMessaging extends FirebaseMessaging {
        public final AtomicInteger calls = new AtomicInteger();
        private final boolean throwing;

        public FailingMessaging(boolean throwing) {
            this.throwing = throwing;
        }

        @Override
        public Task<Void> subscribeToTopic(String topic) {
            calls.incrementAndGet();
            if (throwing) {
                throw new IllegalStateException("no network");
            }
            return Tasks.forException(new IllegalStateException("no network"));
        }
    }

    /** Runs the main thread until done holds (10 s at most). */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

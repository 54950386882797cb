package i.h.e;

import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * The JobIntentService the services extend: the host's onHandleWork reaches a(Intent), which the
 * Java services override, and its default reaches handleWork(Intent), which the Kotlin ones do.
 */
public abstract class d extends JobIntentService {
    @Override
    protected void onHandleWork(Intent intent) {
        a(intent);
    }

    public void a(Intent intent) {
        handleWork(intent);
    }

    public void handleWork(Intent intent) {
    }
}

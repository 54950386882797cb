package i.y;

import androidx.work.WorkManager;

/** WorkManager: hands requests to the real WorkManager, which the app initialises at its start. */
public final class o_2 {
    public final WorkManager b;

    private o_2(WorkManager workManager) {
        this.b = workManager;
    }

    /** getInstance. */
    public static o_2 a() {
        return new o_2(WorkManager.getInstance());
    }

    /** enqueue. */
    public void a(p_2 request) {
        b.enqueue(request.b);
    }
}

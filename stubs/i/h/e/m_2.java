package i.h.e;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** NotificationManagerCompat. */
public final class m_2 {
    private final NotificationManagerCompat manager;

    public m_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    /** cancel. */
    public void a(String tag, int id) {
        manager.cancel(tag, id);
    }
}

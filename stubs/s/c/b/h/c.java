package s.c.b.h;

import android.util.Log;

/** Koin's Logger: logs messages at or above its level to android.util.Log; at NONE it logs nothing. */
public final class c {
    private final b_2 level;

    public c(b_2 level) {
        this.level = level;
    }

    /** Whether messages of the given level are logged. */
    public boolean a(b_2 messageLevel) {
        return level != b_2.NONE && messageLevel.compareTo(level) >= 0;
    }

    /** Logs an INFO message. */
    public void c(String message) {
        if (a(b_2.INFO)) {
            Log.i("[Koin]", message);
        }
    }
}

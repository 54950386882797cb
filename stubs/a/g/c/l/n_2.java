package a.g.c.l;

import android.os.Bundle;

/** Stand-in for Firebase Messaging's NotificationParams: the "gcm.n." keys of a message. */
public final class n_2 {
    public final Bundle a;

    public n_2(Bundle bundle) {
        this.a = bundle;
    }

    /** Whether the message carries a notification part ("gcm.n.e" = "1"). */
    public static boolean a(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }

    public String b(String key) {
        return a.getString("gcm.n." + key);
    }
}

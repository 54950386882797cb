package a.g.c.l;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RemoteMessage: {@code f} holds the message extras ("from", the
 * data keys, "gcm.n.title"/"gcm.n.body"/"gcm.n.image" and "gcm.n.e" = "1" for a notification),
 * {@code g} the data map built from them and {@code h} the notification part.
 */
public class b_2 {
    public final Bundle f;
    public Map<String, String> g;
    public a_2 h;

    public b_2(Bundle extras) {
        this.f = extras;
    }

    /** Stand-in for RemoteMessage.Notification: title {@code a}, body {@code b}, image url {@code c}. */
    public static class a_2 {
        public final String a;
        public final String b;
        public final String c;

        public a_2(n_2 params, Object unused) {
            this.a = params.b("title");
            this.b = params.b("body");
            this.c = params.b("image");
        }
    }
}

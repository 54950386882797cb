package a.g.c.n;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Obfuscated name of the Firebase Remote Config stand-in; {@link #c()} gives its one instance. */
public class g extends FirebaseRemoteConfig {
    private static final g INSTANCE = new g();

    public static g c() {
        return INSTANCE;
    }
}

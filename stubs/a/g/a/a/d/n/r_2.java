package a.g.a.a.d.n;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Pushy client calls (register, registration check, topic subscriptions: all kept
 * locally in the "pushy" preferences), plus the small helpers found under the same obfuscated name:
 * the cache file of a name and a null-safe toString.
 */
public final class r_2 {
    private r_2() {
    }

    /** Pushy's device credentials: the token is {@code a}. */
    public static final class Credentials {
        public final String a;

        Credentials(String token) {
            this.a = token;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pushy", Context.MODE_PRIVATE);
    }

    /** Whether the device is registered. */
    public static synchronized boolean g(Context context) {
        return prefs(context).contains("token");
    }

    /** The stored registration. */
    public static synchronized Credentials c(Context context) {
        return new Credentials(prefs(context).getString("token", null));
    }

    /** Registers the device and returns its new token. */
    public static synchronized String k(Context context) {
        String token = UUID.randomUUID().toString().replace("-", "");
        prefs(context).edit().putString("token", token).commit();
        return token;
    }

    /** The topics the device is subscribed to. */
    public static synchronized Set<String> topics(Context context) {
        return new HashSet<>(prefs(context).getStringSet("topics", new HashSet<>()));
    }

    /** Subscribes to the topics. */
    public static synchronized void a(String[] topics, Context context) {
        Set<String> set = topics(context);
        set.addAll(Arrays.asList(topics));
        prefs(context).edit().putStringSet("topics", set).commit();
    }

    /** Unsubscribes from the topics. */
    public static synchronized void b(String[] topics, Context context) {
        Set<String> set = topics(context);
        set.removeAll(Arrays.asList(topics));
        prefs(context).edit().putStringSet("topics", set).commit();
    }

    /** The file that caches {@code name} in the app's cache folder. */
    public static File a(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    /** Kotlin's toString() of a nullable value: "null" for null. */
    public static String l(Object value) {
        return String.valueOf(value);
    }
}

package com.google.firebase.remoteconfig;

import a.g.a.a.k.h_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Remote Config: holds the values given to it ({@code h.b}, set by a test or
 * run) and completes every fetch at once. {@code h.a(key)} reads a string value ("" when
 * unset). The one instance is {@link a.g.c.n.g#c()}.
 */
public class FirebaseRemoteConfig {
    public final Values h = new Values();

    public h_2<Void> fetch() {
        return h_2.result(null);
    }

    public String getString(String key) {
        return h.a(key);
    }

    /** The value store ({@code b}: key to string value). */
    public static final class Values {
        public final Map<String, String> b = new ConcurrentHashMap<>();

        public String a(String key) {
            String value = b.get(key);
            return value == null ? "" : value;
        }
    }
}

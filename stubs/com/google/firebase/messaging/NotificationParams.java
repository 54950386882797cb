package com.google.firebase.messaging;

import android.os.Bundle;

/** Stand-in for Firebase Messaging's NotificationParams: the "gcm.n." keys of a message. */
public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the message carries a notification part ("gcm.n.e" = "1"). */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }

    public String getString(String key) {
        return bundle.getString("gcm.n." + key);
    }
}

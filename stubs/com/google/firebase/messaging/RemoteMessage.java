package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RemoteMessage: {@code bundle} holds the message extras ("from",
 * the data keys, "gcm.n.title"/"gcm.n.body"/"gcm.n.image" and "gcm.n.e" = "1" for a notification),
 * {@code data} the data map built from them and {@code notification} the notification part.
 */
public class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Stand-in for RemoteMessage.Notification: its title, body and image url. */
    public static class Notification {
        public final String title;
        public final String body;
        public final String imageUrl;

        public Notification(NotificationParams params, Object unused) {
            this.title = params.getString("title");
            this.body = params.getString("body");
            this.imageUrl = params.getString("image");
        }
    }
}

package com.google.firebase.iid;

import a.g.a.a.k.h_2;
import a.g.c.i.a_2;
import a.g.c.i.w0;

import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID: hands out {@link #token}, one of its own made once and kept
 * unless another is handed in; set to null, the task fails, as it does when Google's servers can't
 * be reached.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    public volatile String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public h_2<a_2> getInstanceId() {
        String value = token;
        return value == null ? new h_2<>(Tasks.forException(new IllegalStateException("no FCM token")))
                : h_2.result(new w0(value));
    }

    public h_2<a_2> b() {
        return getInstanceId();
    }
}

package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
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

    public Task<InstanceIdResult> getInstanceId() {
        String value = token;
        return value == null ? Tasks.forException(new IllegalStateException("no FCM token"))
                : Tasks.forResult(() -> value);
    }
}

package app.push.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.data.local.FCMState;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker;

import n.s.c.h_2;

public final class WorkerFcmListener<TResult> implements OnCompleteListener<Void> {
    public static final WorkerFcmListener INSTANCE = new WorkerFcmListener<>();

    @Override
    public final void onComplete(Task<Void> it) {
        if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            RegistrationWorker.Companion.getTag();
            Log.d("RegistrationWorker", "fcm subscribe to \"all\": success " + it.isSuccessful() + " exception: " + it.getException());
            // Only a subscription that went through is recorded.
            if (it.isSuccessful()) {
                FCMState.INSTANCE.getSubscribedTopics().add("all");
            }
        }
    }


}

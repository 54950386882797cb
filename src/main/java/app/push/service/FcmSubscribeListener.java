package app.push.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.data.local.FCMState;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService;

import n.s.c.h_2;

public final class FcmSubscribeListener<TResult> implements OnCompleteListener<Void> {
    public static final FcmSubscribeListener INSTANCE = new FcmSubscribeListener<>();

    @Override
    public final void onComplete(Task<Void> it) {
        if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            Log.d(RegistrationJobIntentService.TAG, "fcm subscribe to \"all\": success " + it.isSuccessful() + " exception: " + it.getException());
            // Only a subscription that went through is recorded.
            if (it.isSuccessful()) {
                FCMState.INSTANCE.getSubscribedTopics().add("all");
            }
        }
    }


}

package app.push.service;

import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.data.local.FCMState;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService;

import n.s.c.h_2;

public final class FcmSubscribeListener<TResult> implements a.g.a.a.k.c<Void> {
    public static final FcmSubscribeListener INSTANCE = new FcmSubscribeListener<>();

    @Override
    public final void a(a.g.a.a.k.h_2<Void> it) {
        if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            Log.d(RegistrationJobIntentService.TAG, "fcm subscribe to \"all\": success " + it.d() + " exception: " + it.a());
            // Only a subscription that went through is recorded.
            if (it.d()) {
                FCMState.INSTANCE.getSubscribedTopics().add("all");
            }
        }
    }


}

package app.push.service;

import android.content.Context;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker.PushyRegisterTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WorkerPushyLambda extends Lambda implements Function1 {
    public final PushyRegisterTask outer;

    @Override
    public Object invoke(Object value) {
        Context it = (Context)value;
        RegistrationWorker.Companion.getTag();
        Log.d("RegistrationWorker", "successfully registered to pushy servers, no pushserver token yet.");
        RegistrationWorker.registerFcmTokenFor(this.outer.worker, new WorkerRetryLambda(this));
        return Unit.INSTANCE;
    }

    public WorkerPushyLambda(PushyRegisterTask outer) {
        super(1);
        this.outer = outer;
    }
}

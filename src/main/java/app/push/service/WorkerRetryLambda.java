package app.push.service;

import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkerRetryLambda extends Lambda implements Function0 {
    public final WorkerPushyLambda outer;

    @Override
    public Object invoke() {
        RegistrationWorker.subscribeAll(this.outer.outer.worker);
        return Unit.INSTANCE;
    }

    public WorkerRetryLambda(WorkerPushyLambda outer) {
        super(0);
        this.outer = outer;
    }
}

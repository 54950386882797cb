package app.push.service;

import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkerRegisterLambda extends Lambda implements Function0 {
    public final WorkerTokenLambda outer;

    @Override
    public Object invoke() {
        RegistrationWorker.resubscribe(this.outer.outer.worker);
        return Unit.INSTANCE;
    }

    public WorkerRegisterLambda(WorkerTokenLambda outer) {
        super(0);
        this.outer = outer;
    }
}

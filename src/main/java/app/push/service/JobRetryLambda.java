package app.push.service;

import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JobRetryLambda extends Lambda implements Function0 {
    public final PushyRetryLambda outer;
    public final RegistrationJobIntentService service;

    @Override
    public Object invoke() {
        RegistrationJobIntentService.subscribeToAllChannelFor(outer.outer.outer, this.service);
        return Unit.INSTANCE;
    }

    public JobRetryLambda(PushyRetryLambda outer, RegistrationJobIntentService service) {
        super(0);
        this.outer = outer;
        this.service = service;
    }
}

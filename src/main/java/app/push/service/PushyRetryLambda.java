package app.push.service;

import android.content.Context;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService.ForceTokenLookupLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoAsyncContext;

public final class PushyRetryLambda extends Lambda implements Function1 {
    public final ForceTokenLookupLambda outer;
    public final AnkoAsyncContext context;

    @Override
    public Object invoke(Object value) {
        RegistrationJobIntentService service = (RegistrationJobIntentService)value;
        Log.d(RegistrationJobIntentService.TAG, "successfully registered to pushy servers, no pushserver token yet.");
        RegistrationJobIntentService.registerFcmTokenFor(this.outer.outer, (Context)this.context.getWeakRef().get(), new JobRetryLambda(this, service));
        return Unit.INSTANCE;
    }

    public PushyRetryLambda(ForceTokenLookupLambda outer, AnkoAsyncContext context) {
        super(1);
        this.outer = outer;
        this.context = context;
    }
}

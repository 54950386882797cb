package app.push.service;

import android.content.Context;
import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService.TokenLookupLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoAsyncContext;

public final class PushyRegisterLambda extends Lambda implements Function1 {
    public final TokenLookupLambda outer;
    public final AnkoAsyncContext context;

    @Override
    public Object invoke(Object value) {
        RegistrationJobIntentService service = (RegistrationJobIntentService)value;
        Log.d(RegistrationJobIntentService.TAG, "successfully registered to pushy servers, no pushserver token yet.");
        RegistrationJobIntentService.registerFcmTokenFor(this.outer.outer, (Context)this.context.getWeakRef().get(), new JobRegisterLambda(this, service));
        return Unit.INSTANCE;
    }

    public PushyRegisterLambda(TokenLookupLambda outer, AnkoAsyncContext context) {
        super(1);
        this.outer = outer;
        this.context = context;
    }
}

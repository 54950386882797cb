package app.push.service;

import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import n.s.c.h_2;
import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class WorkerTokenFetcher extends Lambda implements Function1 {
    public final RegistrationWorker worker;
    public final boolean forceRefresh;

    @Override
    public Object invoke(Object value) {
        AnkoAsyncContext asyncContext = (AnkoAsyncContext)value;
        if (asyncContext == null) {
            h_2.a("$receiver");
            throw null;
        } else {
            RegistrationWorker.Companion.getTag();
            Log.d("RegistrationWorker", "trying to get token");

            try {
                String message;
                // reuse the existing pushy registration unless a refresh is forced
                if (a.g.a.a.d.n.r_2.g(this.worker.l()) && !this.forceRefresh) {
                    RegistrationWorker.Companion.getTag();
                    message = "pushy already registered. token: " + a.g.a.a.d.n.r_2.c(this.worker.l()).a;
                } else {
                    String token = a.g.a.a.d.n.r_2.k(this.worker.l());
                    RegistrationWorker.Companion.getTag();
                    message = "pushy token: " + token;
                }

                Log.d("RegistrationWorker", message);
            } catch (Exception e) {
                RegistrationWorker.Companion.getTag();
                Log.d("RegistrationWorker", "pushy not registered. error: " + e);
            }

            AsyncKt.uiThread(asyncContext, new WorkerTokenLambda(this));
            return Unit.INSTANCE;
        }
    }

    public WorkerTokenFetcher(RegistrationWorker worker, boolean forceRefresh) {
        super(1);
        this.worker = worker;
        this.forceRefresh = forceRefresh;
    }
}

package app.api;

import com.google.gson.Gson;

import app.api.remote.service.ApiService;

import n.s.c.h_2;
import n.s.c.i_2;
import n.s.c.t_2;

import q.a0;

import t.e0;

/**
 * Holds no state, so one INSTANCE can be shared.
 */
public final class ApiServiceFactory extends i_2<ApiService> implements n.s.b.c<s.c.b.m.a_2, s.c.b.j.a_2, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final ApiService a(s.c.b.m.a_2 receiver, s.c.b.j.a_2 params) {
        // Both arguments must be non-null. Null ends in a NullPointerException from throw null if
        // h_2.a returns.
        if (receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (params != null) {
            // Each call builds a new client, interceptor and service. Nothing is cached here, so
            // callers should keep the result.
            e0.b_2 builder = new e0.b_2();
            builder.a(System.getProperty("api.url", "https://api.example/"));
            a0.a_2 clientBuilder = new a0.a_2();
            // Interceptor set to the BODY level
            q.m0.a_2 interceptor = new q.m0.a_2(null, 1);
            interceptor.a(q.m0.a_2.a_3.BODY);
            clientBuilder.a(interceptor);
            builder.a(clientBuilder.a());
            // Converter built from the k_2 instance resolved through the receiver
            builder.a(t.j0.a.a_2.a((Gson) receiver.a(t_2.a(Gson.class), null, null)));
            // Base URL, client and converter must all be set on the builder before it is built.
            return builder.a().a(ApiService.class);
        } else {
            h_2.a("it");
            throw null;
        }
    }
}

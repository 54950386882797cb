package app.api;

import com.google.gson.Gson;

import app.api.remote.service.ApiService;

import n.s.c.h_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import n.s.c.t_2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no state, so one INSTANCE can be shared.
 */
public final class ApiServiceFactory extends Lambda<ApiService> implements Function2<s.c.b.m.a_2, s.c.b.j.a_2, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final ApiService invoke(s.c.b.m.a_2 receiver, s.c.b.j.a_2 params) {
        // Both arguments must be non-null. Null ends in a NullPointerException from throw null if
        // h_2.a returns.
        if (receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (params != null) {
            // Each call builds a new client, interceptor and service. Nothing is cached here, so
            // callers should keep the result.
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("api.url", "https://api.example/"));
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Interceptor set to the BODY level
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.level(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(interceptor);
            builder.client(clientBuilder.build());
            // Callbacks run on the main thread, as Retrofit's Android default has them.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            // Converter built from the Gson instance resolved through the receiver
            builder.addConverterFactory(GsonConverterFactory.create((Gson) receiver.a(t_2.a(Gson.class), null, null)));
            // Base URL, client and converter must all be set on the builder before it is built.
            return builder.build().create(ApiService.class);
        } else {
            h_2.a("it");
            throw null;
        }
    }
}

package t;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Retrofit (obfuscated name): hands on to the real Retrofit. */
public final class e0 {
    private final Retrofit retrofit;

    e0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder: {@code d} the converter factories. */
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder().addCallAdapterFactory(new CallFactory());
        public final List<t.j_2.a_2> d = new ArrayList<>();

        /** baseUrl */
        public b_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client */
        public b_2 a(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /** addConverterFactory */
        public b_2 a(t.j_2.a_2 factory) {
            d.add(factory);
            return this;
        }

        /** build */
        public e0 a() {
            for (t.j_2.a_2 factory : d) {
                builder.addConverterFactory(factory);
            }
            return new e0(builder.build());
        }
    }

    /** Lets service methods return {@link b_2} (the obfuscated Call) beside retrofit2.Call. */
    static final class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != t.b_2.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return new t.b_2<>(call);
                }
            };
        }
    }
}

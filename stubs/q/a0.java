package q;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** OkHttpClient (obfuscated name): the real client, built from {@link a_2}. */
public class a0 extends OkHttpClient {
    public a0(a_2 builder) {
        super(builder.c());
    }

    /** OkHttpClient.Builder: {@code z} read and {@code A} write timeout in ms. */
    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        public int z = 10_000;
        public int A = 10_000;

        /** addInterceptor */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** build */
        public a0 a() {
            return new a0(this);
        }

        OkHttpClient.Builder c() {
            return builder.readTimeout(z, TimeUnit.MILLISECONDS).writeTimeout(A, TimeUnit.MILLISECONDS);
        }
    }
}

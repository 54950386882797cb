package q.m0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** HttpLoggingInterceptor (obfuscated name): {@code b} the level, handed to the real one. */
public final class a_2 implements Interceptor {
    private final HttpLoggingInterceptor logging;
    public a_3 b = a_3.NONE;

    public a_2() {
        logging = new HttpLoggingInterceptor();
    }

    /** The Kotlin default-arguments constructor: bit 1 of mask leaves the logger to its default. */
    public a_2(HttpLoggingInterceptor.Logger logger, int mask) {
        logging = (mask & 1) != 0 ? new HttpLoggingInterceptor() : new HttpLoggingInterceptor(logger);
    }

    /** setLevel */
    public void a(a_3 level) {
        b = level;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        logging.level(HttpLoggingInterceptor.Level.valueOf(b.name()));
        return logging.intercept(chain);
    }

    /** HttpLoggingInterceptor.Level */
    public enum a_3 {
        NONE, BODY
    }
}

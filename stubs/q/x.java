package q;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Interceptor (obfuscated name): an okhttp3.Interceptor whose intercept reaches {@link #a(a_2)}. */
public interface x extends Interceptor {
    g0 a(a_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new q.l0.f.g(chain)).r;
    }

    /** Interceptor.Chain */
    interface a_2 {
    }
}

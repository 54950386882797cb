package q.l0.f;

import java.io.IOException;

import okhttp3.Interceptor;
import q.d0;
import q.g0;
import q.x;

/** RealInterceptorChain (obfuscated name): {@code f} the request, {@link #a(d0)} proceeds. */
public final class g implements x.a_2 {
    private final Interceptor.Chain chain;
    public final d0 f;

    public g(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new d0(chain.request());
    }

    public g0 a(d0 request) throws IOException {
        return new g0(chain.proceed(request.r));
    }
}

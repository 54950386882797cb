package q;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Request (obfuscated name): the real request {@code r}; {@code c_3} its method, {@code e_2} its body. */
public final class d0 {
    public final Request r;
    public final String c_3;
    public final RequestBody e_2;

    public d0(Request request) {
        this.r = request;
        this.c_3 = request.method();
        this.e_2 = request.body();
    }

    /** newBuilder */
    public a_2 c() {
        return new a_2(r.newBuilder());
    }

    /** Request.Builder */
    public static final class a_2 {
        private final Request.Builder builder;

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** header */
        public a_2 a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** method */
        public a_2 a(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        /** build */
        public d0 a() {
            return new d0(builder.build());
        }
    }
}

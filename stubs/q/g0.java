package q;

import okhttp3.Response;

/** Response (obfuscated name): the real response {@code r}; {@code j} its message. */
public final class g0 {
    public final Response r;
    public final String j;

    public g0(Response response) {
        this.r = response;
        this.j = response.message();
    }
}

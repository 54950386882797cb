package t;

import q.g0;
import retrofit2.Response;

/** Response (obfuscated name): {@code a} the raw response, {@code b} the body, {@link #a()} isSuccessful. */
public final class d0<T> {
    public final g0 a;
    public final T b;
    private final Response<T> response;

    public d0(Response<T> response) {
        this.response = response;
        this.a = new g0(response.raw());
        this.b = response.body();
    }

    public boolean a() {
        return response.isSuccessful();
    }
}

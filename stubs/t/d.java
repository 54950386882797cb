package t;

/** Callback (obfuscated name): failure and response. */
public interface d<T> {
    void a(b_2<T> call, Throwable t);

    void a(b_2<T> call, d0<T> response);
}

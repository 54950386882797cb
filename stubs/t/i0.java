package t;

/** retrofit's Utils (obfuscated name): the null check. */
public final class i0 {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}

package q.l0;

import java.util.concurrent.TimeUnit;

/** okhttp's internal Util (obfuscated name): {@link #a} the duration check, as whole milliseconds. */
public final class c {
    public static int a(String name, long duration, TimeUnit unit) {
        return (int) unit.toMillis(duration);
    }
}

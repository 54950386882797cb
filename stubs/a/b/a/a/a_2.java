package a.b.a.a;

/** Kotlin's string template helper: a StringBuilder that starts with the given text. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}

package n.x;

/** Kotlin's String functions under an obfuscated name. */
public final class f_2 {
    private f_2() {
    }

    /** replace(oldValue, newValue, ignoreCase). */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}

package n.s.c;

/** Kotlin's DefaultConstructorMarker under its obfuscated name: a marker parameter, always null. */
public final class f_2 {
    private f_2() {
    }
}

package n;

/** Kotlin's Pair under its obfuscated name: {@code a} is the first value, {@code b} the second. */
public final class g<A, B> {
    public final A a;
    public final B b;

    public g(A first, B second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}

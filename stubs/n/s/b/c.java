package n.s.b;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its obfuscated name: {@code a(p1, p2)} invokes it. */
public interface c<P1, P2, R> extends Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}

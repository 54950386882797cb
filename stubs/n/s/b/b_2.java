package n.s.b;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its obfuscated name: {@code a(p)} invokes it. */
public interface b_2<P, R> extends Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}

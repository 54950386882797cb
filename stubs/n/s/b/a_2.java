package n.s.b;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its obfuscated name: {@code b()} invokes it. */
public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}

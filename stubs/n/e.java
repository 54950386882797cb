package n;

import kotlin.jvm.functions.Function0;

/** Kotlin's Lazy under its obfuscated name: the value is made by the initializer on the first getValue(). */
public final class e<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public e(Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

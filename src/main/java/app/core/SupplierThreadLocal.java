/*
 * A thread-local whose first read on each thread, unless a value was set before, comes from the
 * supplied function.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SupplierThreadLocal<T> extends ThreadLocal<T> {
    public final Function0<T> supplier;

    public SupplierThreadLocal(Function0<? extends T> supplier) {
        this.supplier = (Function0<T>) supplier;
    }

    @Override
    public T initialValue() {
        return supplier.invoke();
    }
}

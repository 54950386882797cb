package app.core;

import n.s.b.a_2;

public final class SupplierThreadLocal<T> extends ThreadLocal<T> {
    public final a_2<T> supplier;

    public SupplierThreadLocal(a_2<? extends T> supplier) {
        this.supplier = (a_2<T>) supplier;
    }

    /**
     * Runs once per thread on first get, or after remove, so threads never share a value.
     */
    @Override
    public T initialValue() {
        return supplier.b();
    }
}

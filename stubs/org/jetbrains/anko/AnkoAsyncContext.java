package org.jetbrains.anko;

import java.lang.ref.WeakReference;

/** Stand-in for Anko's AnkoAsyncContext: the receiver of a doAsync block, held weakly. */
public class AnkoAsyncContext<T> {
    private final WeakReference<T> weakRef;

    public AnkoAsyncContext(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }

    public WeakReference<T> getWeakRef() {
        return weakRef;
    }
}

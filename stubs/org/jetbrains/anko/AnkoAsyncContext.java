package org.jetbrains.anko;

import java.lang.ref.WeakReference;

/** Stand-in for Anko's AnkoAsyncContext: the receiver of a doAsync block, held weakly. */
public class AnkoAsyncContext<T> extends s.b.a.a_2<T> {
    public AnkoAsyncContext(WeakReference<T> weakRef) {
        super(weakRef);
    }

    public WeakReference<T> getWeakRef() {
        return a;
    }
}

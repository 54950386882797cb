package s.b.a;

import java.lang.ref.WeakReference;

/** Stand-in for Anko's AnkoAsyncContext (obfuscated name): {@code a} is the weak reference to the receiver. */
public class a_2<T> {
    public final WeakReference<T> a;

    public a_2(WeakReference<T> weakRef) {
        this.a = weakRef;
    }
}

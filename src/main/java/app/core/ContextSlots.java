/*
 * Pairs a coroutine context with an object array, sized once at construction, and a mutable index
 * into it.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ContextSlots {
    public final CoroutineContext context;
    public Object[] slots;
    public int index;

    public ContextSlots(CoroutineContext context, int slots) {
        this.context = context;
        this.slots = new Object[slots];
    }

    public final CoroutineContext getContext() {
        return this.context;
    }
}

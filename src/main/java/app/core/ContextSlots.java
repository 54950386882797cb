package app.core;

import n.q.e;

public final class ContextSlots {
    public final e context;
    public Object[] slots;
    public int index;

    /**
     * The slot array length is fixed here, and index starts at zero.
     */
    public ContextSlots(e context, int slots) {
        this.context = context;
        this.slots = new Object[slots];
    }

    public final e getContext() {
        return this.context;
    }
}

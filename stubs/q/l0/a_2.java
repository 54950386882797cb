package q.l0;

import android.content.ComponentCallbacks;

/** Container access: the started container {@code global}; a component's container. */
public final class a_2 {
    /** The container started by i.t.e.a(declaration). */
    public static s.c.b.a_2 global;

    private a_2() {
    }

    /** The started container. */
    public static s.c.b.a_2 a() {
        return global;
    }

    /** The container of a component: its own when it is a KoinComponent, else the started one. */
    public static s.c.b.a_2 a(ComponentCallbacks component) {
        return component instanceof s.c.b.c ? ((s.c.b.c) component).a() : a();
    }
}

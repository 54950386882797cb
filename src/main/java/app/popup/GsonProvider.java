/*
 * Supplies Gson for PopupDialog's lazy delegate, so invoke runs once, on the first read of that
 * delegate. It asks the container attached to the component for the Gson binding, forwarding the
 * qualifier and parameters; PopupDialog passes null for both.
 */
package app.popup;

import android.content.ComponentCallbacks;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n.s.c.t_2;

/** Resolves the Gson instance from the component's dependency container. */
public final class GsonProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_attach;
    public final Function0 $parameters;
    public final s.c.b.k.a_2 $qualifier;

    public GsonProvider(ComponentCallbacks componentCallbacks, s.c.b.k.a_2 qualifier, Function0 parameters) {
        super(0);
        this.$this_attach = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_attach;
        return q.l0.a_2.a(componentCallbacks).b.a(t_2.a(Gson.class), this.$qualifier, this.$parameters);
    }
}

package a.c.a.f;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.reflect.KProperty;

/** A Kotpref preference delegate: a(model, property) reads the value, a(model, property, value) writes it. */
@SuppressWarnings("unchecked")
public final class a_2 implements n.t.b_2 {
    private final KotprefModel model;
    private final AbstractPref<Object> pref;

    public a_2(KotprefModel model, AbstractPref<?> pref) {
        this.model = model;
        this.pref = (AbstractPref<Object>) pref;
    }

    private KProperty<?> bind(n.v.h_2 property) {
        KProperty<?> kProperty = (KProperty<?>) property;
        pref.provideDelegate(model, kProperty);
        return kProperty;
    }

    public Object a(Object thisRef, n.v.h_2 property) {
        return pref.getValue(model, bind(property));
    }

    public void a(Object thisRef, n.v.h_2 property, Object value) {
        pref.setValue(model, bind(property), value);
    }
}

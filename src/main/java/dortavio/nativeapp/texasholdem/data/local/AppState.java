/*
 * A singleton preference object with two stored values: a register response string and the time of
 * the last popup show. Each value is read and written through a delegate built in the static
 * block. The getters and setters pass the matching PROPERTIES entry, so index 0 must stay the
 * string property and index 1 the long one.
 */
package dortavio.nativeapp.texasholdem.data.local;

import a.c.a.c;
import a.c.a.f.a_2;

import n.s.c.k_2;
import n.s.c.t_2;
import n.t.b_2;
import n.v.h_2;

public final class AppState extends c implements s.c.b.c {
    public static final h_2[] PROPERTIES;
    public static final AppState INSTANCE;

    static {
        k_2 registerResponseString = new k_2(t_2.a(AppState.class), "registerResponseString", "getRegisterResponseString()Ljava/lang/String;");
        t_2.a.a(registerResponseString);
        k_2 lastPopupShow = new k_2(t_2.a(AppState.class), "lastPopupShow", "getLastPopupShow()J");
        t_2.a.a(lastPopupShow);
        PROPERTIES = new h_2[]{registerResponseString, lastPopupShow};
        // INSTANCE has to exist before the delegates, because both are created from it.
        INSTANCE = new AppState();
        registerResponseStringDelegate = c.b(INSTANCE, null, null, false, 7, null);
        // Reads 0L until a value has been stored.
        lastPopupShowDelegate = INSTANCE.a(0L, null, INSTANCE.b());
    }

    public static final b_2 registerResponseStringDelegate;
    public static final b_2 lastPopupShowDelegate;

    @Override
    public s.c.b.a_2 a() {
        return q.l0.a_2.a();
    }

    public AppState() {
        super(null, 1);
    }

    public final String getRegisterResponseString() {
        return (String) ((a_2) registerResponseStringDelegate).a(this, PROPERTIES[0]);
    }

    public final void setRegisterResponseString(String value) {
        ((a_2) registerResponseStringDelegate).a(this, PROPERTIES[0], value);
    }

    public final long getLastPopupShow() {
        // The delegate returns a Number, which is unboxed to long here.
        return ((Number) ((a_2) lastPopupShowDelegate).a(this, PROPERTIES[1])).longValue();
    }

    public final void setLastPopupShow(long value) {
        ((a_2) lastPopupShowDelegate).a(this, PROPERTIES[1], value);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The session the popup's links carry: the stored register response. */
        public String getSessionJson() {
            // Returns the same value as getRegisterResponseString on INSTANCE.
            return INSTANCE.getRegisterResponseString();
        }
    }
}

/*
 * Keeps one shared boolean, appsReported, behind a getter and setter. The static block builds its
 * descriptor, then INSTANCE, then the delegate, which receives false; both accessors cast that
 * delegate to a_2 and use properties[0].
 */
package gameplay.casinomobile.teddybear.data.local;

import a.c.a.c;
import a.c.a.f.a_2;

import n.s.c.k_2;
import n.s.c.t_2;
import n.t.b_2;
import n.v.h_2;

public final class TeddyStatus extends c {
    public static final TeddyStatus INSTANCE;
    public static final h_2[] properties;
    public static final b_2 appsReportedDelegate;

    static {
        k_2 appsReportedProperty = new k_2(t_2.a(TeddyStatus.class), "appsReported", "getAppsReported()Z");
        t_2.a.a(appsReportedProperty);
        properties = new h_2[]{appsReportedProperty};
        INSTANCE = new TeddyStatus();
        appsReportedDelegate = a(INSTANCE, false, null, false, 7, null);
    }

    public final void setAppsReported(boolean appsReported) {
        ((a_2)appsReportedDelegate).a(this, properties[0], appsReported);
    }

    public TeddyStatus() {
        super(null, 1);
    }

    public final boolean getAppsReported() {
        // booleanValue() throws NullPointerException if the delegate returns null.
        return ((Boolean)((a_2)appsReportedDelegate).a(this, properties[0])).booleanValue();
    }
}

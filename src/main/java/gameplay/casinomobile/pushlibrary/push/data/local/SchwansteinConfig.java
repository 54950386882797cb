/*
 * Holds one shared set of push settings: a URL string and boolean flags, each readable and
 * writable except activityTrackingByBatch, which has no accessor. The static block builds one
 * descriptor per property into properties, then creates INSTANCE and obtains one delegate per
 * entry in array order. Getters and setters cast their delegate to a_2 and pass this plus the
 * descriptor at a fixed index: pushUrl 0, libEnabled 1, schwansteinEnabled 2, trackingEnabled 3.
 */
package gameplay.casinomobile.pushlibrary.push.data.local;

import a.c.a.c;
import a.c.a.f.a_2;

import n.s.c.k_2;
import n.s.c.t_2;
import n.t.b_2;
import n.v.h_2;

public final class SchwansteinConfig extends c {
    public static final SchwansteinConfig INSTANCE;
    public static final h_2[] properties;
    public static final b_2 pushUrlDelegate;
    public static final b_2 libEnabledDelegate;
    public static final b_2 schwansteinEnabledDelegate;
    public static final b_2 trackingEnabledDelegate;

    static {
        k_2 pushUrlProperty = new k_2(t_2.a(SchwansteinConfig.class), "pushUrl", "getPushUrl()Ljava/lang/String;");
        t_2.a.a(pushUrlProperty);
        k_2 libEnabledProperty = new k_2(t_2.a(SchwansteinConfig.class), "libEnabled", "getLibEnabled()Z");
        t_2.a.a(libEnabledProperty);
        k_2 schwansteinEnabledProperty = new k_2(t_2.a(SchwansteinConfig.class), "schwansteinEnabled", "getSchwansteinEnabled()Z");
        t_2.a.a(schwansteinEnabledProperty);
        k_2 trackingEnabledProperty = new k_2(t_2.a(SchwansteinConfig.class), "trackingEnabled", "getTrackingEnabled()Z");
        t_2.a.a(trackingEnabledProperty);
        k_2 activityTrackingByBatchProperty = new k_2(t_2.a(SchwansteinConfig.class), "activityTrackingByBatch", "getActivityTrackingByBatch()Z");
        t_2.a.a(activityTrackingByBatchProperty);
        properties = new h_2[]{pushUrlProperty, libEnabledProperty, schwansteinEnabledProperty, trackingEnabledProperty, activityTrackingByBatchProperty};
        INSTANCE = new SchwansteinConfig();
        pushUrlDelegate = b(INSTANCE, null, null, false, 7, null);
        // libEnabled is the only flag whose delegate call receives true; the other three flags
        // receive false.
        libEnabledDelegate = a(INSTANCE, true, null, false, 6, null);
        schwansteinEnabledDelegate = a(INSTANCE, false, null, false, 6, null);
        trackingEnabledDelegate = a(INSTANCE, false, null, false, 6, null);
        // activityTrackingByBatch, registered without an accessor
        a(INSTANCE, false, null, false, 6, null);
    }

    public final boolean getTrackingEnabled() {
        // booleanValue() unboxes the returned Boolean, so a null result would throw
        // NullPointerException.
        return ((Boolean)((a_2)trackingEnabledDelegate).a(this, properties[3])).booleanValue();
    }

    /**
     * Uses the three-argument a with the new value and shares index 0 with getPushUrl, so both
     * reach the same delegate and descriptor.
     */
    public final void setPushUrl(String pushUrl) {
        ((a_2)pushUrlDelegate).a(this, properties[0], pushUrl);
    }

    public final boolean getSchwansteinEnabled() {
        return ((Boolean)((a_2)schwansteinEnabledDelegate).a(this, properties[2])).booleanValue();
    }

    public final String getPushUrl() {
        return (String)((a_2)pushUrlDelegate).a(this, properties[0]);
    }

    public final void setSchwansteinEnabled(boolean schwansteinEnabled) {
        ((a_2)schwansteinEnabledDelegate).a(this, properties[2], schwansteinEnabled);
    }

    public final void setTrackingEnabled(boolean trackingEnabled) {
        ((a_2)trackingEnabledDelegate).a(this, properties[3], trackingEnabled);
    }

    public final boolean getLibEnabled() {
        return ((Boolean)((a_2)libEnabledDelegate).a(this, properties[1])).booleanValue();
    }

    public final void setLibEnabled(boolean libEnabled) {
        ((a_2)libEnabledDelegate).a(this, properties[1], libEnabled);
    }

    public SchwansteinConfig() {
        super(null, 1);
    }
}

package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import n.m_2;

/**
 * One-argument callback that ignores its argument and passes the owner's activity and config to
 * startTeddyOf.
 */
public final class ConfigApplyLambda extends n.s.c.i_2 implements n.s.b.b_2 {
    public final ConfigContext owner;

    @Override
    public Object a(Object it) {
        ConfigContext context = owner;
        MainActivity.startTeddyOf(context.activity, context.config);
        return m_2.a;
    }

    public ConfigApplyLambda(ConfigContext owner) {
        super(1);
        this.owner = owner;
    }
}

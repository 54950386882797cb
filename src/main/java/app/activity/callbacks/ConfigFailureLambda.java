package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import n.m_2;

/**
 * Failure callback for ConfigLoadLambda. It initialises remote config instead, on the same
 * activity.
 */
public final class ConfigFailureLambda extends n.s.c.i_2 implements n.s.b.a_2 {
    public final ConfigLoadLambda owner;

    @Override
    public Object b() {
        MainActivity.initRemoteConfig(owner.activity);
        return m_2.a;
    }

    public ConfigFailureLambda(ConfigLoadLambda owner) {
        super(0);
        this.owner = owner;
    }
}

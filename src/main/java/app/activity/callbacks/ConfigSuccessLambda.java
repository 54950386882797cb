package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import n.m_2;

/**
 * Success callback for ConfigLoadLambda. It ignores the loaded config and only resets the
 * language.
 */
public final class ConfigSuccessLambda extends n.s.c.i_2 implements n.s.b.b_2 {
    public final ConfigLoadLambda owner;

    @Override
    public Object a(Object it) {
        MainActivity.resetLanguageOf(owner.activity);
        return m_2.a;
    }

    public ConfigSuccessLambda(ConfigLoadLambda owner) {
        super(1);
        this.owner = owner;
    }
}

package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import n.m_2;

/**
 * Loads the Strapi config. Success only resets the language, and failure initialises remote
 * config; both reach the activity through this lambda.
 */
public final class ConfigLoadLambda extends n.s.c.i_2 implements n.s.b.a_2 {
    public final MainActivity activity;

    @Override
    public Object b() {
        MainActivity mainActivity = activity;
        ConfigSuccessLambda success = new ConfigSuccessLambda(this);
        ConfigFailureLambda failure = new ConfigFailureLambda(this);
        MainActivity.loadStrapiConfigOf(mainActivity, success, failure);
        return m_2.a;
    }

    public ConfigLoadLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}

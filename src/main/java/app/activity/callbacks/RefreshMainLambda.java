package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import n.m_2;

/**
 * No-argument callback that reloads all content for the activity it holds.
 */
public final class RefreshMainLambda extends n.s.c.i_2 implements n.s.b.a_2 {
    public final MainActivity activity;

    @Override
    public Object b() {
        MainActivity.loadAllContentOf(activity);
        return m_2.a;
    }

    public RefreshMainLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}

/*
 * Zero-argument callback that calls loadAllContentOf on the activity captured at construction each
 * time it runs, so the reload can be passed wherever a Function0 is expected.
 */
package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshMainLambda extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        MainActivity.loadAllContentOf(activity);
        return Unit.INSTANCE;
    }

    public RefreshMainLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}

/*
 * Kotlin one-argument callback that ignores its argument and calls startTeddyOf with the activity
 * and config held by its ConfigContext owner.
 */
package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigApplyLambda extends Lambda implements Function1 {
    public final ConfigContext owner;

    @Override
    public Object invoke(Object it) {
        ConfigContext context = owner;
        // Both values are read from owner when the callback runs, not when it is built.
        MainActivity.startTeddyOf(context.activity, context.config);
        return Unit.INSTANCE;
    }

    public ConfigApplyLambda(ConfigContext owner) {
        super(1);
        this.owner = owner;
    }
}

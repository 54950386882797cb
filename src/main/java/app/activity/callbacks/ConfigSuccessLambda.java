/*
 * One-argument success callback for ConfigLoadLambda's config load; it discards the loaded value
 * and only calls resetLanguageOf on the owner's activity.
 */
package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigSuccessLambda extends Lambda implements Function1 {
    public final ConfigLoadLambda owner;

    @Override
    public Object invoke(Object it) {
        MainActivity.resetLanguageOf(owner.activity);
        return Unit.INSTANCE;
    }

    public ConfigSuccessLambda(ConfigLoadLambda owner) {
        super(1);
        this.owner = owner;
    }
}

/*
 * Zero-argument callback used as the failure branch of ConfigLoadLambda: when the config load
 * fails, it falls back to initRemoteConfig on the owner's activity.
 */
package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFailureLambda extends Lambda implements Function0 {
    public final ConfigLoadLambda owner;

    @Override
    public Object invoke() {
        MainActivity.initRemoteConfig(owner.activity);
        return Unit.INSTANCE;
    }

    public ConfigFailureLambda(ConfigLoadLambda owner) {
        super(0);
        this.owner = owner;
    }
}

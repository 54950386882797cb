/*
 * Zero-argument callback that starts a config load for its activity, pairing it with
 * ConfigSuccessLambda, which resets the language, and ConfigFailureLambda, which falls back to
 * initRemoteConfig.
 */
package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigLoadLambda extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        MainActivity mainActivity = activity;
        // Both callbacks keep this instance as their owner and reach the activity through it.
        ConfigSuccessLambda success = new ConfigSuccessLambda(this);
        ConfigFailureLambda failure = new ConfigFailureLambda(this);
        MainActivity.loadStrapiConfigOf(mainActivity, success, failure);
        return Unit.INSTANCE;
    }

    public ConfigLoadLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}

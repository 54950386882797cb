package app.activity.callbacks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

/** The lobby and the remote config it fetched, for ConfigApplyLambda. */
public final class ConfigContext {
    public final MainActivity activity;
    public final FirebaseRemoteConfig config;

    public ConfigContext(MainActivity activity, FirebaseRemoteConfig config) {
        this.activity = activity;
        this.config = config;
    }
}

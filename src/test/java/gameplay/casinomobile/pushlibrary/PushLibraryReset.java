package gameplay.casinomobile.pushlibrary;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import app.network.PushManager;

/**
 * Before each test's app starts: the push library as a new process has it (no PushManager, no FCM
 * token), since the tests share one JVM's statics; the app's own start then builds it.
 */
public final class PushLibraryReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        PushManager.Companion.setInstance(null);
        PushManager.Companion.saveFcmToken(null);
    }
}

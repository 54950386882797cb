/*
 * On completion of a fetch task, whether it succeeded or failed, requests the config through
 * loadStrapiConfigOf with two inner callbacks that both act on the outer activity field. A loaded
 * response is applied and then the language is reset; a failed load hands off to
 * loadFallbackConfigOf with two MainActivityTask objects, built with 0 and 1 and this callback.
 */
package app.activity.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import app.poker.client.data.config.StrapiConfigResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FetchCompleteListener<TResult> implements OnCompleteListener<Void> {
    public final MainActivity activity;

    @Override
    public final void onComplete(Task<Void> it) {
        MainActivity mainActivity = this.activity;
        // Fresh callbacks are built on every completion, so each repeated fetch triggers its own
        // load.
        ConfigLoadedLambda success = new ConfigLoadedLambda();
        ConfigLoadFailedLambda failure = new ConfigLoadFailedLambda();
        MainActivity.loadStrapiConfigOf(mainActivity, success, failure);
    }
    public FetchCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    final class ConfigLoadFailedLambda extends ActivityHolder implements Function0 {
        @Override
        public Object invoke() {
            MainActivity mainActivity = activity;
            MainActivityTask first = new MainActivityTask(0, this);
            MainActivityTask second = new MainActivityTask(1, this);
            MainActivity.loadFallbackConfigOf(mainActivity, first, second);
            return Unit.INSTANCE;
        }

        public ConfigLoadFailedLambda() {
            super(0, FetchCompleteListener.this);
        }
    }
    final class ConfigLoadedLambda extends Lambda implements Function1 {
        @Override
        public Object invoke(Object it) {
            StrapiConfigResponse response = (StrapiConfigResponse) it;
            MainActivity mainActivity = activity;
            // A successful response can carry a null body, which StrapiConfigCallback passes on
            // unchecked; nothing is applied then, but the language is still reset.
            if (response != null) {
                response.apply();
            }
            MainActivity.resetLanguageOf(mainActivity);
            return Unit.INSTANCE;
        }

        public ConfigLoadedLambda() {
            super(1);
        }
    }
}

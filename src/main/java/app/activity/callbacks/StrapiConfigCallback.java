/*
 * Retrofit callback that routes the outcome of the config request to two optional functions. A
 * transport or conversion error (onFailure) and a non-2xx response both log under MainActivity's
 * tag and then run failureAction; a 2xx response passes its body to successAction. A null action
 * makes its outcome a no-op apart from any logging.
 */
package app.activity.callbacks;

import android.util.Log;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import app.poker.client.data.config.StrapiConfigResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StrapiConfigCallback implements Callback<StrapiConfigResponse> {

    public final Function0 failureAction;
    public final Function1 successAction;

    @Override
    public void onFailure(Call<StrapiConfigResponse> call, Throwable t) {
        // Concatenating t uses its toString, so only the class name and message are logged, not
        // the stack trace.
        Log.d(MainActivity.Companion.getTag(), "[strapi config] exception occurred: [" + t + "]");
        Function0 failureAction = this.failureAction;
        if (failureAction != null) {
            failureAction.invoke();
        }
    }

    @Override
    public void onResponse(Call<StrapiConfigResponse> call, Response<StrapiConfigResponse> response) {
        // When the response is unsuccessful, the failure action runs as well, after logging its
        // message. successAction receives the body without a null check.
        if (response.isSuccessful()) {
            Function1 successAction = this.successAction;
            // With no successAction, a successful response is dropped without any log line.
            if (successAction == null)
                return;
            successAction.invoke(response.body());
        } else {
            Log.d(MainActivity.Companion.getTag(), new StringBuilder("[strapi config] error occurred: [").append(response.message()).append(']').toString());
            Function0 failureAction = this.failureAction;
            if (failureAction == null)
                return;
            failureAction.invoke();
        }
    }

    public StrapiConfigCallback(Function0 failureAction, Function1 successAction) {
        this.failureAction = failureAction;
        this.successAction = successAction;
    }
}

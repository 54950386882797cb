package app.activity.callbacks;

import android.util.Log;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import app.poker.client.data.config.StrapiConfigResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes a config request outcome to two optional actions; a null action is simply skipped.
 */
public final class StrapiConfigCallback implements Callback<StrapiConfigResponse> {

    public final n.s.b.a_2 failureAction;
    public final n.s.b.b_2 successAction;

    /**
     * Thrown failure: the throwable is logged, then the failure action runs.
     */
    @Override
    public void onFailure(Call<StrapiConfigResponse> call, Throwable t) {
        Log.d(MainActivity.Companion.getTag(), "[strapi config] exception occurred: [" + t + "]");
        n.s.b.a_2 failureAction = this.failureAction;
        if (failureAction != null) {
            failureAction.b();
        }
    }

    @Override
    public void onResponse(Call<StrapiConfigResponse> call, Response<StrapiConfigResponse> response) {
        // When the response is unsuccessful, the failure action runs as well, after logging its
        // message. successAction receives the body without a null check.
        if (response.isSuccessful()) {
            n.s.b.b_2 successAction = this.successAction;
            if (successAction == null)
                return;
            successAction.a(response.body());
        } else {
            Log.d(MainActivity.Companion.getTag(), new StringBuilder("[strapi config] error occurred: [").append(response.message()).append(']').toString());
            n.s.b.a_2 failureAction = this.failureAction;
            if (failureAction == null)
                return;
            failureAction.b();
        }
    }

    public StrapiConfigCallback(n.s.b.a_2 failureAction, n.s.b.b_2 successAction) {
        this.failureAction = failureAction;
        this.successAction = successAction;
    }
}

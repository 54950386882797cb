package app.activity.callbacks;

import android.util.Log;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import app.poker.client.data.config.StrapiConfigResponse;

import t.d0;

/**
 * Routes a config request outcome to two optional actions; a null action is simply skipped.
 */
public final class StrapiConfigCallback implements t.d<StrapiConfigResponse> {

    public final n.s.b.a_2 failureAction;
    public final n.s.b.b_2 successAction;

    /**
     * Thrown failure: the throwable is logged, then the failure action runs.
     */
    @Override
    public void a(t.b_2<StrapiConfigResponse> call, Throwable t) {
        Log.d(MainActivity.Companion.getTag(), "[strapi config] exception occurred: [" + t + "]");
        n.s.b.a_2 failureAction = this.failureAction;
        if (failureAction != null) {
            failureAction.b();
        }
    }

    @Override
    public void a(t.b_2<StrapiConfigResponse> call, d0<StrapiConfigResponse> response) {
        // When response.a() is false, the failure action runs as well, after logging response.a.j.
        // successAction receives response.b without a null check.
        if (response.a()) {
            n.s.b.b_2 successAction = this.successAction;
            if (successAction == null)
                return;
            successAction.a(response.b);
        } else {
            Log.d(MainActivity.Companion.getTag(), new StringBuilder("[strapi config] error occurred: [").append(response.a.j).append(']').toString());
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

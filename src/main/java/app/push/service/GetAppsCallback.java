package app.push.service;

import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.SchwansteinProcessorJobIntentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetAppsCallback implements Callback<Void> {
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Log.d(SchwansteinProcessorJobIntentService.Companion.getTag(), "success posting getApps results");
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Log.d(SchwansteinProcessorJobIntentService.Companion.getTag(), "failed posting getApps results");
    }
}

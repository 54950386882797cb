package app.push.service;

import android.util.Log;

import gameplay.casinomobile.pushlibrary.push.services.SchwansteinProcessorJobIntentService;

import n.s.c.h_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TcpPingCallback implements Callback<Void> {
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (call == null) {
            h_2.a("call");
            throw null;
        }
        if (response == null) {
            h_2.a("response");
            throw null;
        }
        Log.d(SchwansteinProcessorJobIntentService.Companion.getTag(), "success posting tcpPing results");
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        if (call == null) {
            h_2.a("call");
            throw null;
        }
        if (t == null) {
            h_2.a("t");
            throw null;
        }
        Log.d(SchwansteinProcessorJobIntentService.Companion.getTag(), "failed to post tcpPing results");
    }
}

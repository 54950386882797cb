package app.api.remote.service;

import app.poker.client.data.config.StrapiConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/** The config server (base url: ApiServiceFactory). */
public interface ApiService {
    @GET("config")
    Call<StrapiConfigResponse> getStrapiConfig();
}

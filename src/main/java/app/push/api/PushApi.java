package app.push.api;

import app.push.model.device.AppsInfo;
import app.push.model.device.NetworkInfo2;
import app.push.model.ping.PingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Path;

import retrofit2.http.POST;

public interface PushApi
{
    @POST("v1/schwanstein/ping")
    Call<Void> postPing(@Body PingResponse pingData);

    @POST("v1/schwanstein/pingHttp")
    Call<Void> postMeasurement(@Body PingResponse pingData);

    @POST("v1/device/{uniqueDeviceId}/apps")
    Call<Void> postApps(@Body AppsInfo appsData, @Path("uniqueDeviceId") String uniqueDeviceId);

    @POST("v1/device/{uniqueDeviceId}/network")
    Call<Void> postNetwork(@Body NetworkInfo2 networkData, @Path("uniqueDeviceId") String uniqueDeviceId);
}

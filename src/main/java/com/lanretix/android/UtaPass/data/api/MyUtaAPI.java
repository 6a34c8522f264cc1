package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.MyUtaEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyUtaIdEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * My Uta: the user's registered songs, the registration quotas and the ids of the registered
 * songs. A song is registered with a PUT and refunded with a DELETE on the same /{id} path; both
 * return no body, so only the HTTP status tells success.
 */
@ApiEndpoint(domainUrlType = "explore_url")
public interface MyUtaAPI {

    @Headers("Accept: application/json")
    @GET("/v1.0/me/myuta/songs")
    Call<MyUtaEntity> getMyUtaSongs(@QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @GET("/v1.0/me/myuta/quotas")
    Call<MyUtaEntity> getQuotas(@QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @GET("/v1.0/me/myuta/ids")
    Call<MyUtaIdEntity> getMyUtaIds(@QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @PUT("/v1.0/me/myuta/songs/{id}")
    Call<Void> register(@Path("id") String songId, @QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @DELETE("/v1.0/me/myuta/songs/{id}")
    Call<Void> refund(@Path("id") String songId, @QueryMap Map<String, String> params);
}

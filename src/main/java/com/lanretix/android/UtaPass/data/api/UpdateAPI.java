/*
 * Retrofit interface for the client update check: a GET to /v1.0/client/update asking for JSON,
 * with the map as query parameters.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.UpdateEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface UpdateAPI {

    @Headers({"Accept: application/json"})
    @GET("/v1.0/client/update")
    Call<UpdateEntity> check( @QueryMap Map<String, String> params);
}

/*
 * Retrofit interface that fetches a UserProfileEntity with a GET to /v1.0/me/profile, sending
 * every map entry as a query parameter.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.UserProfileEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface UserAPI {
    @Headers({"Accept: application/json"})
    @GET("/v1.0/me/profile")
    Call<UserProfileEntity> getProfile(@QueryMap Map<String, String> params);
}

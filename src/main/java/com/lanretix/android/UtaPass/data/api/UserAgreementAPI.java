/*
 * Retrofit interface that fetches the user agreement with a JSON GET to /v1.0/user-agreement,
 * sending each queryMap entry as a query parameter. Unlike the two explore_url interfaces, it is
 * tagged login_url.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.UserAgreementEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "login_url")
public interface UserAgreementAPI {

    @NotNull
    @Headers("Accept: application/json")
    @GET("/v1.0/user-agreement")
    Call<UserAgreementEntity> fetchUserAgreement(@NotNull @QueryMap Map<String, String> queryMap);
}

/*
 * Declares Retrofit calls for login and re-login on the login_url host; each method only builds a
 * Call, which sends nothing until it is executed or enqueued.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.LoginEntity;
import com.lanretix.android.UtaPass.data.api.entity.ReLoginEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "login_url")
public interface LoginAPI {
    /**
     * Both maps are annotated as query maps, so Retrofit appends the entries of both to the URL
     * and neither goes into a request body.
     */
    @NotNull
    @POST("/v1.0/login")
    @Headers("Accept: application/json")
    Call<LoginEntity> login(@QueryMap @NotNull Map<String, String> queryParameters,
                            @QueryMap @NotNull Map<String, String> formDataParameters);

    @NotNull
    @GET("/v1.0/relogin")
    @Headers("Accept: application/json")
    Call<ReLoginEntity> reLogin(@QueryMap @NotNull Map<String, String> queryParameter);
}

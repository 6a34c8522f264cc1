/*
 * Retrofit interface that posts an analytics log to /v1/log, with query parameters from a map and
 * a body built by the caller, and returns the response body without decoding it.
 */
package com.lanretix.android.UtaPass.data.api;

import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "analytics_url")
public interface AnalysisAPI {

    @Headers({"Accept: application/json"})
    @POST("/v1/log")
    Call<ResponseBody> report(@QueryMap Map<String, String> mapParams, @Body RequestBody body);

}

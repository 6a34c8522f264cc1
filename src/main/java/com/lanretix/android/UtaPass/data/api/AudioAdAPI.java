/*
 * Retrofit declaration that fetches audio ad song info from the marketing_url domain, with query
 * parameters and request headers supplied by the caller.
 */
package com.lanretix.android.UtaPass.data.api;

import unnamed.StreamAdSongInfoEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "marketing_url")
public interface AudioAdAPI {

    @GET("/v2/audio_ad")
    Call<StreamAdSongInfoEntity> get(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> headers);
}

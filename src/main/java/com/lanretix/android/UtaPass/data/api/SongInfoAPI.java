/*
 * Declares one GET that fetches stream info for a song by id from the explore_url host.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.songinfo.StreamSongInfoEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface SongInfoAPI {
    /**
     * Retrofit URL-encodes the id into the path, so an id of a/b requests /v1.1/songs/a%2Fb.
     */
    @NotNull
    @GET("/v1.1/songs/{id}")
    @Headers("Accept: application/json")
    Call<StreamSongInfoEntity> get(@Path("id") @NotNull String id,
                                   @QueryMap @NotNull Map<String, String> queryParameter);
}

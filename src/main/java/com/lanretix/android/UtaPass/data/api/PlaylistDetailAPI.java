/*
 * Declares one GET that fetches a single playlist's detail by id from the explore_url host.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.entrance.PlaylistDetailEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface PlaylistDetailAPI {
    /**
     * The id is URL-encoded into the path, and a null id makes Retrofit throw before any request
     * is sent.
     */
    @GET("/v1.0/playlists/{id}")
    @Headers("Accept: application/json")
    Call<PlaylistDetailEntity> check(@Path("id") String id,
                                     @QueryMap Map<String, String> queryParameters);
}

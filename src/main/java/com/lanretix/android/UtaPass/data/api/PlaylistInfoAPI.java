/*
 * Declares one GET on the explore_url playlists collection, chosen only by query parameters.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.entrance.PlaylistInfoEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface PlaylistInfoAPI {
    /**
     * A null query map, or a null key or value in it, makes Retrofit throw.
     */
    @GET("/v1.0/playlists")
    @Headers("Accept: application/json")
    Call<PlaylistInfoEntity> check(@QueryMap Map<String, String> queryParameters);
}

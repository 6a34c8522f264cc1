/*
 * Declares album lookups on the explore_url host: one album by id, or several chosen by query
 * parameters.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumPageEntity;
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumsInfoEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface StreamAlbumPageAPI {
    /**
     * The album id is URL-encoded into the path segment; a null id makes Retrofit throw.
     */
    @NotNull
    @GET("/v1.0/albums/{album_id}")
    @Headers("Accept: application/json")
    Call<StreamAlbumPageEntity> getAlbum(@Path("album_id") @NotNull String albumId,
                                         @QueryMap @NotNull Map<String, String> queryParameter);

    /**
     * Calls the collection path without an id and parses the response into a different entity type
     * than getAlbum does.
     */
    @NotNull
    @GET("/v1.0/albums")
    @Headers("Accept: application/json")
    Call<StreamAlbumsInfoEntity> checkAlbums(@QueryMap @NotNull Map<String, String> queryParameter);
}

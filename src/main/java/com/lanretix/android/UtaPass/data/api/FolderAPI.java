/*
 * Retrofit declarations for folders on explore_url: one GET lists folders, and the other lists the
 * playlists inside one folder whose id fills {id}. Both parse into FolderEntity.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface FolderAPI {
    @Headers({"Accept: application/json"})
    @GET("/v1.0/folders")
    Call<FolderEntity> getFolders(@QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/folders/{id}/playlists")
    Call<FolderEntity> browseFolderDetail(@Path("id") String folder_id, @QueryMap Map<String, String> params);
}

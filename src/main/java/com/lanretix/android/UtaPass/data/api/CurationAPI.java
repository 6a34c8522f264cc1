/*
 * Retrofit declaration that lists the playlists of one curation as JSON: the curation id fills the
 * {id} path segment, and the map becomes query parameters on the explore_url domain.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.curation.CurationPlaylistEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface CurationAPI {

    @Headers({"Accept: application/json"})
    @GET("/v1/curations/{id}/playlists")
    @NotNull
    Call<CurationPlaylistEntity> fetchCurationPlaylists(@Path("id") @NotNull String curation_id, @QueryMap @NotNull Map<String, String> params);
}

/*
 * Declares the search calls on the explore_url host, all v1.1 GETs driven solely by query
 * parameters. Top results parse into SearchTopResultEntity, while the other six endpoints
 * (artists, albums, songs, playlists, suggested keywords and autocomplete) share SearchEntity, so
 * one entity type carries all of their responses.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchTopResultEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface SearchAPI {
    /**
     * This is the only search call with its own response type; the category searches below all
     * parse into SearchEntity.
     */
    @NotNull
    @GET("/v1.1/search/top-result")
    @Headers("Accept: application/json")
    Call<SearchTopResultEntity> searchTopResults(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("/v1.1/search/artists")
    @Headers("Accept: application/json")
    Call<SearchEntity> searchArtists(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("/v1.1/search/albums")
    @Headers("Accept: application/json")
    Call<SearchEntity> searchAlbums(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("/v1.1/search/songs")
    @Headers("Accept: application/json")
    Call<SearchEntity> searchSong(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("/v1.1/search/playlists")
    @Headers("Accept: application/json")
    Call<SearchEntity> searchPlaylist(@QueryMap @NotNull Map<String, String> queryParameter);

    /**
     * Suggested keywords and autocomplete also return SearchEntity, so they are parsed by the same
     * entity type as the category searches.
     */
    @NotNull
    @GET("/v1.1/search/suggested-keywords")
    @Headers("Accept: application/json")
    Call<SearchEntity> getSuggestKeywords(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("/v1.1/search/autocomplete")
    @Headers("Accept: application/json")
    Call<SearchEntity> getAutocompleteKeywords(@QueryMap @NotNull Map<String, String> queryParameter);
}

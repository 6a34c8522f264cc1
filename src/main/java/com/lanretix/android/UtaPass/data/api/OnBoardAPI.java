/*
 * Declares the onboarding calls on the explore_url host for fetching candidate artists, skipping,
 * saving a selection, and fetching a best playlist and a favourite mix. Unlike the other
 * explore_url interfaces, every relative path here lacks a leading slash, so Retrofit resolves it
 * against the base URL's path rather than the host root.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.FavoriteMixEntity;
import com.lanretix.android.UtaPass.data.api.entity.OnBoardArtistEntity;
import com.lanretix.android.UtaPass.data.api.entity.OnBoardBestPlaylistEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface OnBoardAPI {
    @NotNull
    @GET("v1.0/recommendation/onboarding/artists")
    @Headers("Accept: application/json")
    Call<OnBoardArtistEntity> getOnBoardArtist(@QueryMap @NotNull Map<String, String> queryParameter);

    /**
     * Returns Unit, so the caller gets no entity back; both this skip and the selection PUT below
     * send their data only as query parameters.
     */
    @NotNull
    @POST("v1.0/recommendation/onboarding/skip")
    @Headers("Accept: application/json")
    Call<Unit> skipOnBoardArtist(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @PUT("v1.0/recommendation/onboarding")
    @Headers("Accept: application/json")
    Call<Unit> setOnBoardSelectArtist(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("v1.0/recommendation/onboarding/artists/best-playlist")
    @Headers("Accept: application/json")
    Call<OnBoardBestPlaylistEntity> getOnBoardBestPlaylist(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("v1.0/recommendation/favorite-mix")
    @Headers("Accept: application/json")
    Call<FavoriteMixEntity> getFavoriteMix(@QueryMap @NotNull Map<String, String> queryParameter);
}

/*
 * Retrofit declaration for the favorite song mix recommendation list, a JSON GET on explore_url.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.FavoriteSongMixEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface FavoriteSongMixAPI {

    @Headers({"Accept: application/json"})
    @GET("v1.0/recommendation/favorite-song-mix")
    @NotNull
    Call<FavoriteSongMixEntity> getFavoriteSongMixList(@QueryMap @NotNull Map<String, String> params);
}

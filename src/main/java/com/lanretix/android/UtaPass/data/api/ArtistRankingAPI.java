/*
 * Retrofit declaration for the artist top-chart request, which sends the map as query parameters
 * and asks for JSON.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.ArtistRankingEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface ArtistRankingAPI {

    @Headers({"Accept: application/json"})
    @GET("v1/top-charts/artists")
    @NotNull
    Call<ArtistRankingEntity> getArtistRanking(@QueryMap @NotNull Map<String, String> params);
}

/*
 * Declares five GETs on the explore_url host for autoplay, daily-mix, related, artist-mix and
 * local-song recommendations. All five return RecommendationEntity, so one response type serves
 * every list, even though daily-mix and related use v3.0 paths and the rest use v1.0.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.RecommendationEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface RecommendationAPI {
    /**
     * Each call sends only its query map; a null key or value in that map makes Retrofit throw
     * before any request is made.
     */
    @GET("/v1.0/recommendation/autoplay")
    @Headers("Accept: application/json")
    Call<RecommendationEntity> getAutoPlayPlaylists(@QueryMap Map<String, String> queryParameters);

    @GET("/v3.0/recommendation/daily-mix")
    @Headers("Accept: application/json")
    Call<RecommendationEntity> getDailyMixPlaylists(@QueryMap Map<String, String> queryParameters);

    @GET("/v3.0/recommendation/you-may-also-like")
    @Headers("Accept: application/json")
    Call<RecommendationEntity> getRelatedPlaylists(@QueryMap Map<String, String> queryParameters);

    @GET("/v1.0/recommendation/artist-mix")
    @Headers("Accept: application/json")
    Call<RecommendationEntity> getArtistMixPlaylists(@QueryMap Map<String, String> queryParameters);
    
    @GET("/v1.0/recommendation/local-song-recommendation")
    @Headers("Accept: application/json")
    Call<RecommendationEntity> getLocalSongRecommendPlaylists(@QueryMap Map<String, String> queryParameters);
}

/*
 * Retrofit declarations for browse screens on the explore_url domain: the main entrance feed,
 * top-chart playlists and new-release playlists. Each is a JSON GET whose query comes from the
 * given map.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.entrance.EntranceEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.LatestChartEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.TopChartEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface EntranceAPI {

    @Headers({"Accept: application/json"})
    @GET("/v3.0/browse/entrance")
    Call<EntranceEntity> browse(@QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/browse/playlists/top-charts")
    Call<TopChartEntity> browseTopChart(@QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/browse/playlists/new-releases")
    Call<LatestChartEntity> browseLatestChart(@QueryMap Map<String, String> params);
}

/*
 * Declares one POST that sends a podcast metering report to the podcast_metering_url host.
 */
package com.lanretix.android.UtaPass.data.api;

import com.brivalor.api.implementation.podcast.entity.PodcastMeteringEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;
import com.zalleto.karuta.common.network.api.annotation.Cipher;
import com.zalleto.karuta.common.network.api.annotation.StandardParameters;

import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

@ApiEndpoint(domainUrlType = "podcast_metering_url")
public interface PodcastMeteringAPI {
    /**
     * The entity goes into the body through the configured converter, and each standardParameters
     * entry becomes an HTTP header; unlike most calls in this package, no Accept header is set.
     */
    @NotNull
    @Cipher(cipherType = 1)
    @POST("/v1/metering/report")
    @StandardParameters
    Call<Unit> records(@Body @NotNull PodcastMeteringEntity playbackProgressEntity,
                       @HeaderMap @NotNull Map<String, String> standardParameters);
}

/*
 * Retrofit interface with one GET to the transcode songs endpoint; it asks for JSON through a
 * fixed Accept header and sends every map entry as a query parameter.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.TranscodeSongEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface TranscodeAPI {
    @GET("/v1.0/transcode/songs")
    @Headers("Accept: application/json")
    Call<TranscodeSongEntity> getEncryptedSongIds(@QueryMap Map<String, String> params);
}

/*
 * Retrofit declarations for keep-music requests, each taking headers and parameters supplied by
 * the caller. Three GETs fetch the keep list page, a keep album and a device check, and one POST
 * runs a download check. The interface carries no ApiEndpoint tag and no Accept header.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.KeepAlbumEntity;
import com.lanretix.android.UtaPass.data.api.entity.KeepDeviceEntity;
import com.lanretix.android.UtaPass.data.api.entity.KeepDownloadEntity;
import com.lanretix.android.UtaPass.data.api.entity.KeepPageEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LismoAPI {

    @GET("/api/v1/keepmusic/utapass/get_keeplist_page")
    Call<KeepPageEntity> getKeepPage(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    @GET("/api/v1/keepmusic/utapass/get_keep_album")
    Call<KeepAlbumEntity> getKeepAlbum(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    @GET("/api/v1/keepmusic/utapass/check_keep_device")
    Call<KeepDeviceEntity> checkKeepDevice(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * FormUrlEncoded sends the FieldMap entries in the POST body as key=value pairs rather than as
     * query parameters.
     */
    @FormUrlEncoded
    @POST("/api/v1/keepmusic/utapass/check_download")
    Call<KeepDownloadEntity> checkKeepDownload(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);
}

/*
 * Declares one form-encoded POST that reports metering data to the metering_url host.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.MeteringEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "metering_url")
public interface MeteringAPI {
    /**
     * Query entries go on the URL and field entries into the form body; a null map, key or value
     * makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("/metering_raw.php")
    Call<MeteringEntity> report(@QueryMap Map<String, String> queryParameter,
                                @FieldMap Map<String, String> formParameter);
}

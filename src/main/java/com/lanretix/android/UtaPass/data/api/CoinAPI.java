/*
 * Retrofit interface for two coin endpoints; query and add are both GET requests whose map entries
 * become query parameters, each returning a CoinEntity Call.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.CoinEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CoinAPI {
    @GET("/utapass/coin/query")
    Call<CoinEntity> query(@QueryMap Map<String, String> params);

    @GET("/utapass/coin/add")
    Call<CoinEntity> add(@QueryMap Map<String, String> params);
}

/*
 * Retrofit interface whose three calls each send request headers taken from a caller's map.
 * getRanking reads the fixed ALL/SINGLE/DAILY ranking path, limited to ten by its query string.
 * getTrialListenURL POSTs with the track id substituted into the path. getWallet reads the member
 * wallet point.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.LismoRankingEntity;
import com.lanretix.android.UtaPass.data.api.entity.LismoTrialListenEntity;
import com.lanretix.android.UtaPass.data.api.entity.WalletEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SocketsAPI {
    @GET("/api/v1/utapass/rankings/ALL/SINGLE/DAILY?limit=10")
    Call<LismoRankingEntity> getRanking(@HeaderMap Map<String, String> headers);

    @POST("/api/v1/utapass/tracks/{trackId}/trials")
    Call<LismoTrialListenEntity> getTrialListenURL(@HeaderMap Map<String, String> headers, @Path("trackId") String trackId);

    @GET("/api/v1/utapass/members/walletPoint")
    Call<WalletEntity> getWallet(@HeaderMap Map<String, String> headers);
}

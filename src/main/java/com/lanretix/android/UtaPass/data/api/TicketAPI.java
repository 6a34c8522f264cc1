/*
 * Declares one form-encoded POST that asks the ticket_url host for a new ticket for a song.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.TicketEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "ticket_url")
public interface TicketAPI {

    @FormUrlEncoded
    @POST("/v1/songs/tickets")
    @Headers("Accept: application/json")
    Call<TicketEntity> getNewTicket(@QueryMap Map<String, String> map,
                                    @Field("song_id") String songId);
}

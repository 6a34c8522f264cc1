/*
 * Retrofit description of three GET calls for live events: the list, one event, and one program's
 * ticket. Each asks for JSON and decodes into LiveEntity. {id} and {program_id} take the path
 * arguments, and the map entries become query parameters.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.live.LiveEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface LiveAPI {

    @Headers("Accept: application/json")
    @GET("/v1.0/live-events")
    Call<LiveEntity> getEvents(@QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @GET("/v1.0/live-events/{id}")
    Call<LiveEntity> getEventDetail(@Path("id") String eventId, @QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @GET("/v1.0/live-events/{id}/programs/{program_id}/ticket")
    Call<LiveEntity> getProgramTicket(@Path("id") String eventId, @Path("program_id") String programId, @QueryMap Map<String, String> params);
}

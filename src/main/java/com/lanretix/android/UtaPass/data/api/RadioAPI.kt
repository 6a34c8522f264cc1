/*
 * Retrofit endpoints for radio stations, programs, top radios and timetables, each asking for JSON
 * and returning an unexecuted Call. The paths start with a slash, so they resolve from the host
 * root whatever path the base URL has. Every request also appends the caller's query map as query
 * parameters.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.radio.ProgramHistoryEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioProgramEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioStationEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.TimetableEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.TopRadioEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RadioAPI {
    @Headers("Accept: application/json")
    @GET("/v1.0/radio/stations")
    fun getStations(@QueryMap getParams: Map<String, String>): Call<RadioStationEntity>

    /**
     * Returns the same entity type as getStations, so both lists can go through the same parsing.
     */
    @Headers("Accept: application/json")
    @GET("/v1.0/radio/stations/recommend")
    fun getRecommendStations(@QueryMap getParams: Map<String, String>): Call<RadioStationEntity>

    @Headers("Accept: application/json")
    @GET("/v1.0/radio/stations/{encrypted_station_id}/programs/now-playing")
    fun getNowPlayingProgram(@Path("encrypted_station_id") stationId: String,
                             @QueryMap getParams: Map<String, String>): Call<RadioProgramEntity>

    @Headers("Accept: application/json")
    @GET("/v1.0/radio/programs/{encrypted_program_id}/history")
    fun getProgramHistory(@Path("encrypted_program_id") programId: String,
                          @QueryMap getParams: Map<String, String>): Call<ProgramHistoryEntity>

    @Headers("Accept: application/json")
    @GET("/v1.0/radio/top-radios")
    fun getTopRadios(@QueryMap getParams: Map<String, String>): Call<TopRadioEntity>

    @Headers("Accept: application/json")
    @GET("/v1.0/radio/timetables/{encrypted_timetable_id}")
    fun getTimetable(@Path("encrypted_timetable_id") timetableId: String,
                     @QueryMap getParams: Map<String, String>): Call<TimetableEntity>
}

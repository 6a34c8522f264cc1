/*
 * Retrofit interface that fetches one user's follower count as JSON; msno fills the path and the
 * caller supplies every query parameter.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.io.FollowerCountEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FollowerCountAPI {

    @Headers("Accept: application/json")
    @GET("v1.0/listen-with/{msno}/follower/count")
    fun getFollowerCount(
        @Path("msno") msno: String,
        @QueryMap getParams: MutableMap<String, String>
    ): Call<FollowerCountEntity>
}

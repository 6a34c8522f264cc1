/*
 * Retrofit endpoints for channels, their messages and user profiles, each returning an unexecuted
 * Call that the caller must run. Every path starts with a slash, so Retrofit resolves it from the
 * host root and ignores any path on the base URL. Every method also takes a query map, whose
 * entries are appended as query parameters.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.ListenWithMultiTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithProfileEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithSingleChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithSingleTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithUserEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ListenWithAPI {
    @Headers("Accept: application/json")
    @GET("/v1/channels/{channel_id}")
    fun getChannelInfo(@Path("channel_id") channelId: String,
                       @QueryMap getParams: Map<String, String>): Call<ListenWithSingleChannelEntity>

    @Headers("Accept: application/json")
    @GET("/v1/channels/{channel_id}/messages")
    fun getMessage(@Path("channel_id") channelId: String,
                   @QueryMap getParams: Map<String, String>): Call<ListenWithMultiTextEntity>

    @Headers("Accept: application/json")
    @GET("/v1/users/{user_id}")
    fun getUserInfo(@Path("user_id") userId: String,
                    @QueryMap getParams: Map<String, String>): Call<ListenWithUserEntity>


    /**
     * The message body is serialized by the converter registered with Retrofit, while getParams
     * still travel in the query string.
     */
    @Headers("Accept: application/json")
    @POST("/v1/channels/{channel_id}/messages")
    fun sendMessageToChannel(@Path("channel_id") channelId: String,
                             @Body request: ListenWithTextEntity,
                             @QueryMap getParams: Map<String, String>): Call<ListenWithSingleTextEntity>

    /**
     * Unit tells Retrofit the response body is not needed.
     */
    @Headers("Accept: application/json")
    @PATCH("/v1/me")
    fun editUserInfo(@QueryMap getParams: Map<String, String>,
                     @Body request: ListenWithProfileEntity): Call<Unit>
}

/*
 * Retrofit interface that fetches a host description; the query map's entries become query
 * parameters on the relative path.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.io.DispatchEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DispatchAPI {
    @GET("v2")
    fun getHost(@QueryMap getParams: Map<String, String>): Call<DispatchEntity>
}

/*
 * Fetches a token using caller-supplied request headers; unlike the other endpoint interfaces
 * here, it sends no query map.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.io.SignatureEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface SignatureAPI {

    @GET("/v1/me/tokens/api-io")
    fun getToken(@HeaderMap headerParams:Map<String, String>): Call<SignatureEntity>
}

/*
 * Declares the Retrofit endpoint for the on-demand campaign playlist; its path has no leading
 * slash, so it resolves under the base URL's path.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.CampaignsEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface CampaignsAPI {
    @Headers("Accept: application/json")
    @GET("v1.0/campaigns/smartpass-on-demand")
    fun getSPPOnDemandPlaylist(@QueryMap putParams: Map<String, String>): Call<CampaignsEntity>
}

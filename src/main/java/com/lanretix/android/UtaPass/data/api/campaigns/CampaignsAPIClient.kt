/*
 * Fetches the on-demand campaign playlist for sid: the id is checked, URLQuery turns it into query
 * parameters, and the inherited apiCaller runs the resulting Retrofit call.
 */
package com.lanretix.android.UtaPass.data.api.campaigns

import com.lanretix.android.UtaPass.data.api.CampaignsAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.CampaignsEntity
import com.lanretix.android.UtaPass.data.api.extension.checkIsValidParameters
import retrofit2.Response
import kotlin.Throws

class CampaignsAPIClient(val api: APICaller,
                         val urlQuery: URLQuery,
                         val campaignsAPI: CampaignsAPI)
    : RetrofitAPIClient(api) {
    @Throws(APIException::class)
    fun getCampaignsList(sid: String): CampaignsEntity?{
        // Runs before the map is built, so no query is made from an unchecked sid.
        sid.checkIsValidParameters()

        val map = urlQuery.createCampaignGetParams(sid)
        // The Response is typed as nullable because execute may return null.
        val response: Response<CampaignsEntity>? = apiCaller.execute(campaignsAPI.getSPPOnDemandPlaylist(map))
        // Returns null when there is no response or no body.
        return response?.body()
    }
}

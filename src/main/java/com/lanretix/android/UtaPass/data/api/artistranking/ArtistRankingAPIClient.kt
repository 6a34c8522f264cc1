/*
 * Fetches one page of the artist ranking. The sid is validated, URLQuery builds parameters from
 * the sid and offset, and the call from ArtistRankingAPI runs through the inherited apiCaller,
 * returning its body.
 */
package com.lanretix.android.UtaPass.data.api.artistranking

import com.lanretix.android.UtaPass.data.api.ArtistRankingAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.ArtistRankingEntity
import com.lanretix.android.UtaPass.data.api.util.APIUtil

class ArtistRankingAPIClient(
    apiCaller: APICaller,
    private val artistRankingAPI: ArtistRankingAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {


    @Throws(APIException::class)
    private fun checkIsValidParameters(sid: String) {
        // The when stops at the first matching branch, so an empty sid never reaches
        // APIUtil.isValidSid. A sid passing both checks returns normally.
        when {
            sid.isEmpty() ->
                throw APIException("sid is empty", -103)
            !APIUtil.isValidSid(sid) -> {
                throw APIException("sid is invalid", -103)
            }
        }
    }

    @Throws(APIException::class)
    fun getArtistRanking(sid: String, offset: Int): ArtistRankingEntity? {
        checkIsValidParameters(sid)
        // offset is forwarded unchanged, with no range check made here.
        val params = urlQuery.createArtistRankingParams(sid, offset)
        return apiCaller.execute(artistRankingAPI.getArtistRanking(params!!)).body()
    }
}

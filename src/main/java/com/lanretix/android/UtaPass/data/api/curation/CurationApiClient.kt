/*
 * Fetches the playlists of one curation. Cursor, limit and page are passed through URLQuery, and
 * the call runs via the inherited apiCaller. No sid is taken or checked.
 */
package com.lanretix.android.UtaPass.data.api.curation

import com.lanretix.android.UtaPass.data.api.CurationAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.curation.CurationPlaylistEntity
import javax.inject.Inject

class CurationApiClient @Inject constructor(
    apiCaller: APICaller,
    private val curationApi: CurationAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

    /**
     * With defaults, fetchCurationPlaylists(5) sends cursor "", limit 30 and page 1. curationId
     * reaches CurationAPI as the string "5".
     */
    @Throws(APIException::class)
    fun fetchCurationPlaylists(
        curationId: Int,
        nextCursor: String = "",
        limit: Int = DEFAULT_LIMIT,
        page: Int = 1
    ): CurationPlaylistEntity? {
        val params = urlQuery.createCurationGetParams(nextCursor, limit, page)
        return apiCaller.execute(curationApi.fetchCurationPlaylists(curationId.toString(), params!!))
            .body()
    }

    companion object {
        /**
         * Page size used when a caller omits limit.
         */
        const val DEFAULT_LIMIT = 30
    }
}

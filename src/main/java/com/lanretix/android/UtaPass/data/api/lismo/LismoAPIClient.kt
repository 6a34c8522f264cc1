/*
 * Requests one page of the Lismo keep list, sending Lismo headers and page parameters built by
 * URLQuery through the inherited APICaller.
 */
package com.lanretix.android.UtaPass.data.api.lismo

import com.lanretix.android.UtaPass.data.api.LismoAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.KeepPageEntity

class LismoAPIClient(
    apiCaller: APICaller,
    val lismoAPI: LismoAPI,
    val urlQuery: URLQuery,
) : RetrofitAPIClient(apiCaller) {
    @Throws(APIException::class)
    fun getKeepPage(page: Int): KeepPageEntity? {
        // The page number goes straight to createLismoGetKeepPageParams, and no range check is
        // made here.
        return apiCaller.execute(
            lismoAPI.getKeepPage(
                urlQuery.createLismoHeaders(),
                urlQuery.createLismoGetKeepPageParams(page)
            )
        ).body()
    }
}

/*
 * Sends the follower-count request synchronously through the APICaller and returns the parsed
 * response body to the caller.
 */
package com.lanretix.android.UtaPass.data.api.socketio

import com.lanretix.android.UtaPass.data.api.FollowerCountAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.io.FollowerCountEntity

class FollowerCountAPIClient(
    val api: APICaller,
    val followerCountAPI: FollowerCountAPI,
    val urlQuery: URLQuery,
) : RetrofitAPIClient(api) {

    @Throws(APIException::class)
    fun getFollowerCount(msno: String, sid: String): FollowerCountEntity? {
        // URLQuery builds the query map from sid; execute may throw APIException, and body() can
        // return null, so callers must handle a null entity.
        return apiCaller.execute(
            followerCountAPI.getFollowerCount(
                msno,
                urlQuery.createEntranceGetParams(sid)
            )
        ).body()
    }
}

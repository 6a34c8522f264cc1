/*
 * Asks for the dispatch host for an access token. urlQuery turns the token into headers, apiCaller
 * from the RetrofitAPIClient base runs DispatchAPI.getHost, and the possibly null body is
 * returned.
 */
package com.lanretix.android.UtaPass.data.api.socketio

import com.lanretix.android.UtaPass.data.api.DispatchAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.io.DispatchEntity

class DispatchAPIClient(val api: APICaller, val dispatchAPI: DispatchAPI, val urlQuery: URLQuery) :
        RetrofitAPIClient(api){
    // Get host
    @Throws(APIException::class)
    fun getHost(accessToken: String): DispatchEntity?{
        // The token is not checked first, so an empty token still leads to a request.
        val headers = urlQuery.createDispatchGetParams(accessToken)
        val response = apiCaller.execute(dispatchAPI.getHost(headers))
        return response.body()
    }

}

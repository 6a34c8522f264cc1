/*
 * Fetches a signature token for a sid. urlQuery builds the headers, apiCaller from the
 * RetrofitAPIClient base runs SignatureAPI.getToken, and the possibly null body is returned.
 */
package com.lanretix.android.UtaPass.data.api.socketio

import com.lanretix.android.UtaPass.data.api.SignatureAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.io.SignatureEntity

class SignatureAPIClient(val api: APICaller, val signatureAPI: SignatureAPI, val urlQuery: URLQuery) :
        RetrofitAPIClient(api){
    // Get signature token
    @Throws(APIException::class)
    fun getToken(sid: String): SignatureEntity?{
        // Unlike in RadioAPIClient, sid is not validated here, so an empty sid still leads to a
        // request.
        val headers = urlQuery.createSignatureHeaders(sid)
        val response = apiCaller.execute(signatureAPI.getToken(headers))
        return response.body()
    }

}

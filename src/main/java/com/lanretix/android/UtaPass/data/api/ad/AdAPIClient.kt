/*
 * Fetches advertisement song info for a session: fetchAdvertisement builds headers asking for JSON
 * and carrying the sid as a bearer token, gets a call from audioAdAPI with urlQuery's standard
 * parameters, and runs it through the inherited apiCaller.
 */
package com.lanretix.android.UtaPass.data.api.ad

import com.lanretix.android.UtaPass.data.api.AudioAdAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import unnamed.StreamAdSongInfoEntity

class AdAPIClient(
    apiCaller: APICaller,
    private val audioAdAPI: AudioAdAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {
    @Throws(APIException::class)
    fun fetchAdvertisement(sid: String): StreamAdSongInfoEntity? {
        val headers: MutableMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Authorization"] = "Bearer $sid"
        val call = audioAdAPI.get(urlQuery.createKarutaStandardParams(), headers)
        val response = apiCaller.execute(call)
        // A null response and a response without a body both come back as null instead of an
        // exception.
        return response?.body()
    }
}

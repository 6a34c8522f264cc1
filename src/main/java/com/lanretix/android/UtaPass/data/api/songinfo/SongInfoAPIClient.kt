/*
 * Fetches stream song info for one song: both ids are checked first, query options are then built
 * from sid, and the call runs through the inherited apiCaller.
 */
package com.lanretix.android.UtaPass.data.api.songinfo

import com.lanretix.android.UtaPass.data.api.SongInfoAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.songinfo.StreamSongInfoEntity
import com.lanretix.android.UtaPass.data.api.util.APIUtil

class SongInfoAPIClient(apiCaller: APICaller, private val songInfoAPI: SongInfoAPI, private val urlQuery: URLQuery) : RetrofitAPIClient(apiCaller) {

    /**
     * Each failed check throws APIException with code -103, and the order of the checks decides
     * which message is reported when several fail; both values must pass APIUtil.isValidSid.
     */
    @Throws(APIException::class)
    private fun checkIsValidParameters(sid: String, encryptedSongId: String) {
        if (sid.isEmpty()) {
            throw APIException("sid is empty", -103)
        }

        if (encryptedSongId.isEmpty()) {
            throw APIException("encrypted song id is empty", -103)
        }

        if (!APIUtil.isValidSid(sid)) {
            throw APIException("sid is invalid", -103)
        }

        if (!APIUtil.isValidSid(encryptedSongId)) {
            throw APIException("encrypted song id is invalid", -103)
        }
    }

    @Throws(APIException::class)
    fun getStreamSongInfo(sid: String, encryptedId: String): StreamSongInfoEntity? {
        checkIsValidParameters(sid, encryptedId)
        val option = urlQuery.createSongInfoGetParams(sid)
        val call = songInfoAPI.get(
            encryptedId,
            option
        )
        val response = apiCaller.execute(call)
        // Null comes back both when execute yields no response and when the response has no body;
        // ids that fail the checks never reach the request.
        return response?.body()
    }
}

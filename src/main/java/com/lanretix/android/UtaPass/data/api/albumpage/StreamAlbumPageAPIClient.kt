/*
 * Loads album page data for a session. Each public method checks the sid first, builds query
 * parameters with urlQuery, runs the Retrofit call through apiCaller and returns the body, or
 * null. getStreamAlbum loads one album by id, and getStreamAlbums sends a list of album ids in a
 * single request.
 */
package com.lanretix.android.UtaPass.data.api.albumpage

import com.lanretix.android.UtaPass.data.api.StreamAlbumPageAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumPageEntity
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumsInfoEntity
import com.lanretix.android.UtaPass.data.api.util.APIUtil

class StreamAlbumPageAPIClient(
    apiCaller: APICaller,
    private val albumPageAPI: StreamAlbumPageAPI,
    val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

    /**
     * A null sid, an empty sid and a sid that APIUtil rejects all throw APIException with the same
     * code, -103, so callers can tell them apart only by the message.
     */
    private fun checkIsValidParameters(sid: String?) {
        if (sid == null || sid.isEmpty()) {
            throw APIException("sid is empty", -103)
        }
        if (sid.isNotEmpty() && !APIUtil.isValidSid(sid)) {
            throw APIException(
                "sid is invalid",
                -103
            )
        }
    }

    @Throws(Exception::class)
    fun getStreamAlbum(sid: String, albumId: String): StreamAlbumPageEntity? {
        checkIsValidParameters(sid)
        val queryMap = urlQuery.createAlbumPageParams(sid)
        // If urlQuery returns no map, !! throws before any request is sent; @Throws(Exception)
        // covers that case.
        val call = albumPageAPI.getAlbum(albumId, queryMap!!)
        val response = apiCaller.execute(call)
        return response?.body()
    }

    @Throws(Exception::class)
    fun getStreamAlbums(sid: String, ids: List<String>): StreamAlbumsInfoEntity? {
        checkIsValidParameters(sid)
        val queryMap = urlQuery.createGetAlbumsGetParams(sid, ids)
        val call = albumPageAPI.checkAlbums(queryMap!!)
        val response = apiCaller.execute(call)
        return response?.body()
    }
}

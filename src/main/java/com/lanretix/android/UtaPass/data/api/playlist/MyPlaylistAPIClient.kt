/*
 * Wraps the MyPlaylistAPI endpoints so callers get parsed entities or a success flag instead of
 * raw responses. Every method first runs checkIsValidParameters on the sid, builds query
 * parameters through URLQuery and hands the resulting call to the APICaller inherited from
 * RetrofitAPIClient. Methods that return an entity throw APIException with UNKNOWN_ERROR when the
 * response body is null. Delete and add-songs report only the response's isSuccessful flag.
 */
package com.lanretix.android.UtaPass.data.api.playlist

import com.lanretix.android.UtaPass.data.api.MyPlaylistAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import unnamed.AddMyPlaylistSongsRequest
import com.lanretix.android.UtaPass.data.api.entity.EditMyPlaylistRequestEntity
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistDetailEntity
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistEntity
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistListEntity
import com.lanretix.android.UtaPass.data.api.extension.checkIsValidParameters

class MyPlaylistAPIClient(
    apiCaller: APICaller,
    private val myPlaylistAPI: MyPlaylistAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

    /**
     * Fetches one page of playlists; the nullable pagingToken and the page number both go into the
     * query built by createCorePagingGetParams.
     */
    @Throws(APIException::class)
    fun getMyPlaylists(
        sid: String,
        pagingToken: String?,
        page: Int
    ): MyPlaylistListEntity {
        sid.checkIsValidParameters()

        // The !! makes a null parameter map fail with NullPointerException before any request is
        // sent.
        return apiCaller.execute(
            myPlaylistAPI.getMyPlaylists(
                urlQuery.createCorePagingGetParams(
                    sid,
                    pagingToken,
                    page
                )!!
            )
        ).body() ?: throw APIException("Response body is null", APIException.ErrorCodes.UNKNOWN_ERROR)
    }

    @Throws(APIException::class)
    fun getMyPlaylistDetail(sid: String, playlistId: String): MyPlaylistDetailEntity {
        sid.checkIsValidParameters()

        return apiCaller.execute(
            myPlaylistAPI.getMyPlaylistDetail(
                playlistId,
                urlQuery.createCoreParams(sid)!!
            )
        ).body() ?: throw APIException("Response body is null", APIException.ErrorCodes.UNKNOWN_ERROR)
    }

    /**
     * The body is ignored and isSuccessful is returned, so a non-2xx reply that APICaller does not
     * throw for yields false rather than an exception.
     */
    @Throws(APIException::class)
    fun deleteMyPlaylist(sid: String, playlistId: String): Boolean {
        sid.checkIsValidParameters()

        return apiCaller.execute(
            myPlaylistAPI.deleteMyPlaylist(
                playlistId,
                urlQuery.createMyPlaylistAddGetParams(sid)!!
            )
        ).isSuccessful
    }

    @Throws(APIException::class)
    fun addMyPlaylist(sid: String, title: String, content: String): MyPlaylistEntity {
        sid.checkIsValidParameters()

        // Both maps are built before the request; if either is null, the call stops at the !!
        // below.
        val params = urlQuery.createMyPlaylistAddGetParams(sid)
        val post = urlQuery.createMyPlaylistAddPostParams(title, content)

        return apiCaller.execute(
            myPlaylistAPI.addMyPlaylist(
                params!!,
                post!!
            )
        ).body() ?: throw APIException("Response body is null", APIException.ErrorCodes.UNKNOWN_ERROR)
    }

    /**
     * songList becomes the AddMyPlaylistSongsRequest body, and as with delete only isSuccessful is
     * returned.
     */
    @Throws(APIException::class)
    fun addMyPlaylistSongs(sid: String, playlistId: String, songList: List<String>): Boolean {
        sid.checkIsValidParameters()

        return apiCaller.execute(
            myPlaylistAPI.addMyPlaylistSongs(
                playlistId,
                urlQuery.createMyPlaylistAddGetParams(sid)!!,
                AddMyPlaylistSongsRequest(songList)
            )
        ).isSuccessful
    }

    /**
     * Sends the title, content and song ids together in one EditMyPlaylistRequestEntity and
     * returns the detail entity parsed from the response body.
     */
    @Throws(APIException::class)
    fun editMyPlaylist(
        sid: String,
        playlistId: String,
        title: String,
        content: String,
        songList: List<String>
    ): MyPlaylistDetailEntity {
        sid.checkIsValidParameters()

        return apiCaller.execute(
            myPlaylistAPI.editMyPlaylist(
                playlistId,
                urlQuery.createMyPlaylistAddGetParams(sid)!!,
                EditMyPlaylistRequestEntity(
                    title = title,
                    content = content,
                    songIds = songList
                )
            )
        ).body() ?: throw APIException("Response body is null", APIException.ErrorCodes.UNKNOWN_ERROR)
    }
}

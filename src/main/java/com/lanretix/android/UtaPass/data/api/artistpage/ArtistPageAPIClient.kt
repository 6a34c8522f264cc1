/*
 * Wraps the artist-page endpoints. Each public call first validates the sid, then asks URLQuery to
 * build the query parameters. It sends the Retrofit call built by ArtistPageAPI through the
 * inherited apiCaller and returns the response body. Calls are independent, and no state is kept
 * beyond the injected collaborators.
 */
package com.lanretix.android.UtaPass.data.api.artistpage

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.ArtistInfoEntity
import com.lanretix.android.UtaPass.data.api.entity.ArtistPageAlbumEntity
import com.lanretix.android.UtaPass.data.api.entity.ArtistPagePlaylistEntity
import com.lanretix.android.UtaPass.data.api.entity.ArtistPageSongEntity
import com.lanretix.android.UtaPass.data.api.util.APIUtil

class ArtistPageAPIClient(
    apiCaller: APICaller, private val artistPageAPI: ArtistPageAPI,
    val urlQuery: URLQuery) : RetrofitAPIClient(apiCaller){

    /**
     * Empty is tested before APIUtil.isValidSid, so an empty sid always reports "sid is empty".
     * Both failures throw APIException with the same code, -103.
     */
    private fun checkIsValidParameters(sid: String) {

        if (sid.isEmpty()) {
            throw APIException("sid is empty", -103)
        }
        if (!APIUtil.isValidSid(sid)) {
            throw APIException("sid is invalid", -103)
        }
    }

    @Throws(APIException::class)
    fun checkArtists(sid: String, ids: List<String>): ArtistInfoEntity? {
        checkIsValidParameters(sid)
        val params = urlQuery.createCheckArtistParams(sid, ids)
        // params!! throws NullPointerException if URLQuery returns null. The result is null when
        // execute returns null or the response has no body.
        return apiCaller.execute(artistPageAPI.checkArtists(params!!))?.body()
    }

    @Throws(APIException::class)
    fun getAlbums(sid: String, artistId: String): ArtistPageAlbumEntity? {
        checkIsValidParameters(sid)
        val params = urlQuery.createArtistPageAlbumParams(sid)
        // artistId is handed to ArtistPageAPI as its own argument, while the sid travels only
        // inside the built parameters.
        return apiCaller.execute(artistPageAPI.getAlbums(artistId, params!!))?.body()
    }

    @Throws(APIException::class)
    fun getPlaylists(sid: String, artistId: String): ArtistPagePlaylistEntity? {
        checkIsValidParameters(sid)
        val params = urlQuery.createArtistPagePlaylistParams(sid)
        return apiCaller.execute(artistPageAPI.getPlaylists(artistId, params!!))?.body()
    }

    @Throws(APIException::class)
    fun getSongs(sid: String, artistId: String): ArtistPageSongEntity? {
        checkIsValidParameters(sid)
        val params = urlQuery.createArtistPageSongParams(sid)
        return apiCaller.execute(artistPageAPI.getSongs(artistId, params!!))?.body()
    }
}

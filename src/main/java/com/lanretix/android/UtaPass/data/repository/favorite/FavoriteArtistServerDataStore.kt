/*
 * Turns like and unlike requests into FavoriteAPIClient calls. Each call returns the artist id on
 * success and an empty string on failure, so callers can tell success by a non-empty result.
 * cancel stops both the base store and the client's ongoing request.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

/**
 * An implementation to provide like data from API
 * It will be invoked from repository
 * @param favoriteAPIClient: API client to provoke
 */
class FavoriteArtistServerDataStore(
    private val favoriteAPIClient: FavoriteAPIClient
) : AbstractServerDataStore<String>() {

    /**
     * Cancel ongoing request
     */
    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun adding(artistId: String, vararg args: Any?): String {
        // args[0] must hold the SID as a String; a missing or non-String value throws here.
        val sid: String = args[0] as String
        return if (favoriteAPIClient.likeArtist(sid, artistId)) {
            artistId
        } else {
            ""
        }
    }

    @Throws(APIException::class)
    override fun removing(artistId: String, vararg args: Any?): String {
        val sid: String = args[0] as String
        return if (favoriteAPIClient.unlikeArtist(sid, artistId)) {
            artistId
        } else {
            ""
        }
    }
}

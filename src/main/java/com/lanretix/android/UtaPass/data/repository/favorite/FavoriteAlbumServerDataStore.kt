/*
 * Sends like and unlike requests for one album to the favorite API client, reading the sid from
 * the first extra argument, and turns the boolean reply into the album id on success or an empty
 * string on failure.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteAlbumServerDataStore(private val favoriteAPIClient: FavoriteAPIClient) :
    AbstractServerDataStore<String>() {
    override fun removing(albumId: String, vararg params: Any): String {
        val isDislike = favoriteAPIClient.unlikeAlbum(params[0] as String, albumId)
        return if (isDislike) {
            albumId
        } else {
            ""
        }
    }

    override fun adding(albumId: String, vararg params: Any): String {
        val isLike = favoriteAPIClient.likeAlbum(params[0] as String, albumId)
        return if (isLike) {
            albumId
        } else {
            ""
        }
    }

    /**
     * Cancels the base store's own work, then also cancels the API client.
     */
    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }
}

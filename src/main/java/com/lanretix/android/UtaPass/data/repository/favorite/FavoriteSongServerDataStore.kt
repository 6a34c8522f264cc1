/*
 * Thin write path to the favorites API for liking and unliking a stream song by sid and encrypted
 * id.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient

class FavoriteSongServerDataStore(private val favoriteAPIClient: FavoriteAPIClient) {

    @Throws(APIException::class)
    fun likeStreamSong(sid: String, encryptedSongId: String): Boolean {
        // Passes the API client's result and any APIException straight to the caller.
        return favoriteAPIClient.likeStreamSong(sid, encryptedSongId)
    }

    @Throws(APIException::class)
    fun unlikeStreamSong(sid: String, encryptedSongId: String): Boolean {
        return favoriteAPIClient.unlikeStreamSong(sid, encryptedSongId)
    }
}

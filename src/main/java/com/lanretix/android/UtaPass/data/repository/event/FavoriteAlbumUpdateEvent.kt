/*
 * Carries a like or dislike notice for one album on the event bus, pairing an action code with the
 * album id; the companion factories pick the code.
 */
package com.lanretix.android.UtaPass.data.repository.event

class FavoriteAlbumUpdateEvent(var action: Int, var albumId: String) {
    companion object {
        const val LIKED_ALBUM = 1
        const val DISLIKED_ALBUM = 2

        fun likeAlbum(albumId: String): FavoriteAlbumUpdateEvent {
            return FavoriteAlbumUpdateEvent(LIKED_ALBUM, albumId)
        }

        fun dislikeAlbum(albumId: String): FavoriteAlbumUpdateEvent {
            return FavoriteAlbumUpdateEvent(DISLIKED_ALBUM, albumId)
        }
    }
}

/*
 * Carries a like or dislike notice for one artist, pairing an action code with the artist id;
 * likeArtist and dislikeArtist choose the matching code.
 */
package com.lanretix.android.UtaPass.data.repository.event

class FavoriteArtistUpdateEvent(
    var action: Int,
    var artistId: String
) {
    companion object {
        const val LIKED_ARTIST = 1
        const val DISLIKED_ARTIST = 2

        fun likeArtist(artistId: String): FavoriteArtistUpdateEvent {
            return FavoriteArtistUpdateEvent(LIKED_ARTIST, artistId)
        }

        fun dislikeArtist(artistId: String): FavoriteArtistUpdateEvent {
            return FavoriteArtistUpdateEvent(DISLIKED_ARTIST, artistId)
        }
    }
}

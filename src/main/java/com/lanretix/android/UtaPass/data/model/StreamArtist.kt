/*
 * Immutable artist record; emptyObject builds a fresh instance with empty strings and an empty
 * avatar on each access.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamArtist(val id: String, val name: String, val avatar: StreamArtistAvatar) {
    companion object {
        val emptyObject: StreamArtist
            get() = StreamArtist("", "", StreamArtistAvatar.emptyObject)
    }
}

/*
 * Mutable album entry holding an id, a name, a release date and a cover image.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamArtistAlbumInfo(
    var id: String,
    var name: String,
    var releaseDate: String,
    var coverInfo: StreamArtistInfoAvatar
) {
    companion object {
        /**
         * Each access builds a new object, so mutating one placeholder never changes another.
         */
        val emptyObject: StreamArtistAlbumInfo
            get() = StreamArtistAlbumInfo("", "", "", StreamArtistInfoAvatar.emptyObject)
    }
}

/*
 * Mutable album summary with like state and count, plus cover and artist info nested as their own
 * data classes.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamAlbum(
    var id: String,
    var name: String,
    var isLike: Boolean,
    var likeCount: Int,
    var avatar: StreamAlbumUrlInfo,
    var artist: StreamAlbumArtistInfo
) {
    companion object {
        /**
         * The getter builds a new blank album on every access, so mutating one result never
         * changes the next.
         */
        val emptyObject: StreamAlbum
            get() = StreamAlbum("", "", false, 0, StreamAlbumUrlInfo.emptyObject, StreamAlbumArtistInfo.emptyObject)
    }
}

/*
 * Artist record with id, name and an avatar, used inside album models.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamAlbumArtistInfo(
    var id: String,
    var name: String,
    var avatar: StreamAlbumUrlInfo
) {
    companion object {
        /**
         * Each access returns a fresh blank instance with a blank avatar.
         */
        val emptyObject: StreamAlbumArtistInfo
            get() = StreamAlbumArtistInfo("", "", StreamAlbumUrlInfo.emptyObject)
    }
}

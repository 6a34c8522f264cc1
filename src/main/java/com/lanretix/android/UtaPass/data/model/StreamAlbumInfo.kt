/*
 * Full album details including the song list; as a data class, equality and copy compare and carry
 * every field.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamAlbumInfo(
    var id: String,
    var name: String,
    var isLike: Boolean,
    var artist: StreamAlbumArtistInfo,
    var songList: List<StreamAudio>,
    var coverInfo: StreamAlbumUrlInfo,
    var releaseDate: String,
    var likeCount: Int
)

/*
 * Mutable artist page data: name, avatar, album list and like flag.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamArtistAlbumsInfo(
    var name: String,
    var avatar: StreamArtistInfoAvatar,
    var albums: List<StreamArtistAlbumInfo>,
    var isLike: Boolean
)

/*
 * Mutable artist playlist data: name, avatar, channel list, like flag and best-playlist flag.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamArtistPlaylistInfo(
    var name: String,
    var avatar: StreamArtistInfoAvatar,
    var playlists: List<Channel>,
    var isLike: Boolean,
    var hasArtistBestPlaylist: Boolean
)

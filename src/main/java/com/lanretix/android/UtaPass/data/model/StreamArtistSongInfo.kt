/*
 * Holds an artist's name, avatar, two song orderings and like state.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamArtistSongInfo(
    var name: String,
    var avatar: StreamArtistInfoAvatar,

    var songsOrderByPopularity: List<StreamAudio>,
    var songsOrderByNewReleased: List<StreamAudio>,

    var isLike: Boolean
)

/*
 * Bundles a Channel with a song-name string and a shuffle-button flag.
 */
package com.lanretix.android.UtaPass.data.model

data class ArtistBestPlaylistItem(
    val artistBestPlaylist: Channel,
    val songNames: String,
    val isShowShufflePlayButton: Boolean
)

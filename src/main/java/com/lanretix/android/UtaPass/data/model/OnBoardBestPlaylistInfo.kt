/*
 * Holds an onboarding playlist entry: id, name, avatar image URLs and a Channel.
 */
package com.lanretix.android.UtaPass.data.model

data class OnBoardBestPlaylistInfo(
    val id: String,
    val name: String,
    val avatarInfo: AvatarInfo,
    val artistBestPlaylist: Channel,
) {
    data class AvatarInfo(
        val url: String,
        val urlTemplate: String,
    )
}

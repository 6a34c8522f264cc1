/*
 * Groups a song mix's liked and recommended stream audio lists with its title, license type and
 * nullable artist tags.
 */
package com.lanretix.android.UtaPass.data.model

data class FavoriteSongMixInfo(
    val title: String,
    val licenseType: String,
    val artistTags: List<String>?,
    val songlistId: String,
    val likedStreamAudioList: List<StreamAudio>,
    val recommendStreamAudioList: List<StreamAudio>
)

/*
 * Immutable record of a promotion module: titles, playlist id, grace-period flag and stream
 * audios.
 */
package com.lanretix.android.UtaPass.data.model

data class PromotionSongsInfo(
    val id: Int,
    val title: String,
    val subTitle: String,
    val playlistId: String,
    val isInGracePeriod: Boolean,
    val streamAudios: List<StreamAudio>,
    val moduleName: String,
)

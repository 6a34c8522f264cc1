/*
 * Groups an id, titles, a playlist id, a grace-period flag, stream audios and a module name.
 */
package com.lanretix.android.UtaPass.data.model

data class PrivilegedSongsInfo(
    val id: Int,
    val title: String,
    val subTitle: String,
    val playlistId: String,
    val isInGracePeriod: Boolean,
    val streamAudios: List<StreamAudio>,
    val moduleName: String,
)

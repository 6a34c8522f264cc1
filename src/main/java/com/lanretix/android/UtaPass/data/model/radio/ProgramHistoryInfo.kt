/*
 * Combines a description, a mutable list of ProgramInfo entries and a nullable
 * ProgramPlaylistInfo.
 */
package com.lanretix.android.UtaPass.data.model.radio

data class ProgramHistoryInfo(
    val programPlaylistInfo: ProgramPlaylistInfo?,
    val programDescriptionInfo: ProgramDescriptionInfo,
    val programInfoList: MutableList<ProgramInfo>
)

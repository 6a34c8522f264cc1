/*
 * Holds one play record's module, song, source and timing details as mutable strings, plus a
 * first-play flag and an optional payload that defaults to null.
 */
package com.lanretix.android.UtaPass.data.model

data class AnalysisPlayInfo(
    @JvmField var module: String = "",
    @JvmField var moduleInfo: String = "",
    @JvmField var moduleInfo2: String = "",
    var moduleInfo3: String = "",
    var moduleOrder: String = "",
    var songId: String = "",
    var songType: String = "",
    @JvmField var sourceType: String = "",
    @JvmField var sourceId: String = "",
    @JvmField var playedAt: String = "",
    @JvmField var playlistPlayedAt: String = "",
    var playedTime: String = "",
    var songLength: String = "",
    var isFirst: Boolean = false,
    var payload: String? = null,
    var songName: String = "",
    var artistName: String = "",
    var albumName: String = "",
)

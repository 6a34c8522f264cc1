package com.lanretix.android.UtaPass.data.model

/**
 * Every text field defaults to "", so an unset value reads as empty rather than null; only payload
 * is nullable, and isFirst starts false.
 */
data class AnalysisPlayInfo(
    var module: String = "",
    var moduleInfo: String = "",
    var moduleInfo2: String = "",
    var moduleInfo3: String = "",
    var moduleOrder: String = "",
    var songId: String = "",
    var songType: String = "",
    var sourceType: String = "",
    var sourceId: String = "",
    var playedAt: String = "",
    var playlistPlayedAt: String = "",
    var playedTime: String = "",
    var songLength: String = "",
    var isFirst: Boolean = false,
    var payload: String? = null,
    var songName: String = "",
    var artistName: String = "",
    var albumName: String = "",
)

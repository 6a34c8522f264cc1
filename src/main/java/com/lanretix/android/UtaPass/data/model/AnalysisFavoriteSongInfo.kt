/*
 * Mutable record of one song's favorite or dislike event; only module, moduleInfo, playlistId and
 * payload may be null.
 */
package com.lanretix.android.UtaPass.data.model

data class AnalysisFavoriteSongInfo(
    var action: String,
    var songType: String,
    var songId: String,
    var songName: String,
    var artistName: String,
    var albumName: String,
    var module: String?,
    var moduleInfo: String?,
    var playlistId: String?,
    var payload: String?
)

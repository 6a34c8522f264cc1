/*
 * Mutable playlist title, id and type, each defaulting to "na" when omitted.
 */
package com.lanretix.android.UtaPass.util.growth.data

data class AmplitudePlaylistIncludingThisSongInfo(
    var playlistTitle: String = "na",
    var playlistId: String = "na",
    var playlistType: String = "na"
)

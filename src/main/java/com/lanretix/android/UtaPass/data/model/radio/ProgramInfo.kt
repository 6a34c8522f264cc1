/*
 * Records a song name, artist name, Long onAirTime and a nullable PlaylistTrack.
 */
package com.lanretix.android.UtaPass.data.model.radio

import com.lanretix.android.UtaPass.data.model.PlaylistTrack

data class ProgramInfo(
        var songName: String,
        var artistName: String,
        var onAirTime: Long,
        var song: PlaylistTrack?
)

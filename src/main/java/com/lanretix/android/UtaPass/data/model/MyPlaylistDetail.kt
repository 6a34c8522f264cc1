/*
 * Holds one playlist's metadata together with its songs as StreamAudio objects; the song list can
 * be reassigned.
 */
package com.lanretix.android.UtaPass.data.model

import java.util.Date

data class MyPlaylistDetail(
    val id: String,
    val title: String,
    val content: String,
    val cover: CoverInfo,
    val updatedDate: Date,
    var songs: List<StreamAudio>
)

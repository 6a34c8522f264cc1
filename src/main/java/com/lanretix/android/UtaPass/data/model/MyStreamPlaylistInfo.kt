/*
 * Holds a playlist's metadata with songs referenced only by ID, plus a mutable play count that
 * starts at zero.
 */
package com.lanretix.android.UtaPass.data.model

import java.util.Date

data class MyStreamPlaylistInfo(
    val id: String,
    val title: String,
    val content: String,
    val cover: CoverInfo,
    val updatedDate: Date,
    val songIds: List<String>,
    var  playedCount:Int=0
)

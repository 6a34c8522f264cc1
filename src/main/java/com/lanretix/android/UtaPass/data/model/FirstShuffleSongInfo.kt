/*
 * Links a msno and a playlist ID to the ID of the first shuffle song.
 */
package com.lanretix.android.UtaPass.data.model

data class FirstShuffleSongInfo(
    val msno: String,
    val playlistId: String,
    val firstShuffleSongId: String
)

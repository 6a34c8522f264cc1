/*
 * Pairs one TrackInfo with its playlist type and view type, both kept as plain strings.
 */
package com.lanretix.android.UtaPass.data.model

data class MyUtaData(
    val trackInfo: TrackInfo,
    val playlistType: String,
    val viewType:String
)

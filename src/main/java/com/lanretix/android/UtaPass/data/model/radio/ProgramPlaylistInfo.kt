/*
 * Holds a single mutable playlist ID string, compared by value through data-class equality.
 */
package com.lanretix.android.UtaPass.data.model.radio

data class ProgramPlaylistInfo(var playlistId: String)

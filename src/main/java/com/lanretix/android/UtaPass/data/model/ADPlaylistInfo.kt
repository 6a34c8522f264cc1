/*
 * Immutable value pairing a playlist title with its cover URL.
 */
package com.lanretix.android.UtaPass.data.model

data class ADPlaylistInfo(
    val title: String,
    val coverURL: String
)

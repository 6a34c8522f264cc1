/*
 * Immutable type, id and title strings, all required at construction.
 */
package com.lanretix.android.UtaPass.util.growth.data

data class AmplitudePreferenceAlbumAndArtistContent(
    val type: String,
    val id: String,
    val title: String
)

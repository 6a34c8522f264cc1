/*
 * Immutable id and title strings, both required, compared by value.
 */
package com.lanretix.android.UtaPass.util.growth.data

data class AmplitudePreferencePlaylistContent(
    val id: String,
    val title: String
)

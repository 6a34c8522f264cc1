/*
 * Ad song record; every field defaults to an empty string or zero, so callers can set only some
 * fields.
 */
package com.lanretix.android.UtaPass.data.model

data class AdSongInfo(
    val id: String = "",
    val imageUrl: String = "",
    val audioUrl: String = "",
    val duration: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val ctaText: String = "",
    val ctaUrl: String = ""
)

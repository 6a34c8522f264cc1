/*
 * Describes one curated item by id, type string, title, artist tags, podcaster, cover and link,
 * and the nested enum maps the type string to a kind.
 */
package com.lanretix.android.UtaPass.data.model

data class CurationInfo(
    val id: String,
    val type: String,
    val title: String,
    val artistTags: List<String>,
    val podcaster: String,
    val coverUrl: String,
    val link: String
) {
    enum class CurationType(val value: String) {
        PLAYLIST("playlist"),
        PODCAST_CHANNEL("podcast-channel"),
        PODCAST_EPISODE("podcast-episode");

        companion object {
            /**
             * Any unrecognised string, as well as "playlist", maps to PLAYLIST.
             */
            fun fromValue(value: String): CurationType = when (value) {
                "podcast-channel" -> PODCAST_CHANNEL
                "podcast-episode" -> PODCAST_EPISODE
                else -> PLAYLIST
            }
        }
    }
}

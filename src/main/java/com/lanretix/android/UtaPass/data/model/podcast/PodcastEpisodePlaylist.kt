/*
 * Adapts an episode's id, title and publish date into a Playlist, passing the date for both date
 * arguments.
 */
package com.lanretix.android.UtaPass.data.model.podcast

import com.lanretix.android.UtaPass.data.model.Playlist
import java.util.Date

data class PodcastEpisodePlaylist(
    val episodeId: String,
    val episodeTitle: String,
    val publishedAt: Date,
) : Playlist(episodeId, 20, episodeTitle, publishedAt, publishedAt)

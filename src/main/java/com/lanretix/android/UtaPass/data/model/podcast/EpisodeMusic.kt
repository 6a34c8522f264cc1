package com.lanretix.android.UtaPass.data.model.podcast

import com.lanretix.android.UtaPass.data.model.StreamAudio

/**
 * A song played inside a podcast episode. It is a stream track (its property carries the song id)
 * that also knows its episode; indexInEpisode is the part's position in the episode and type is
 * the playlist entry type ("song").
 */
class EpisodeMusic(
    val type: String,
    val episodeInfo: PodcastEpisodeInfo,
    val indexInEpisode: Int
) : StreamAudio()

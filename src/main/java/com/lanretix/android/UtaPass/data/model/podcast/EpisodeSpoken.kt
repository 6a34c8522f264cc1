package com.lanretix.android.UtaPass.data.model.podcast

import com.lanretix.android.UtaPass.data.model.TrackInfo

/**
 * A spoken part of a podcast episode, played from its audio URL. An episode's playlist mixes these
 * with EpisodeMusic parts; indexInEpisode is the part's position in the episode and type is the
 * playlist entry type ("audio").
 */
class EpisodeSpoken(
    val type: String,
    val title: String,
    val imageUrl: String,
    var audioUrl: String,
    val episodeInfo: PodcastEpisodeInfo,
    val indexInEpisode: Int
) : TrackInfo()

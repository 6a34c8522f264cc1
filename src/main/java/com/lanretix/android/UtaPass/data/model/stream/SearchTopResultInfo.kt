/*
 * Holds one top search result in optional slots for a song, album, artist, channel, podcast
 * channel or podcast episode.
 */
package com.lanretix.android.UtaPass.data.model.stream

import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.StreamAudio

/**
 * Every slot defaults to null and stays mutable, so a caller can build an empty instance and fill
 * whichever slot applies. Equality compares all six slots.
 */
data class SearchTopResultInfo(
    var streamAudio: StreamAudio? = null,
    var streamAlbum: StreamAlbum? = null,
    var streamArtist: StreamArtist? = null,
    var channel: Channel? = null,
    var searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo? = null,
    var searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo? = null
)

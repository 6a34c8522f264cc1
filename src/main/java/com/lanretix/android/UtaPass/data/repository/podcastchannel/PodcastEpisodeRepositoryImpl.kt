/*
 * Serves podcast episode data by forwarding every call straight to the injected remote data source
 * and returning its Flow unchanged, with no caching, mapping or merging. Callers therefore see
 * whatever emissions, nulls and errors the data source produces.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelEpisodesWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayListInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastEpisodeRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PodcastEpisodeRepositoryImpl @Inject constructor(
    private val podcastEpisodeRemoteDataSource: PodcastEpisodeRemoteDataSource
) : PodcastEpisodeRepository {
    /**
     * Delegates to the plural fetchNextPodcastEpisodes, passing episodeId and offset through
     * untouched.
     */
    override fun fetchNextPodcastEpisode(episodeId: String, offset: Int): Flow<List<PodcastEpisodeInfo>> {
        return podcastEpisodeRemoteDataSource.fetchNextPodcastEpisodes(episodeId, offset)
    }

    override fun fetchPodcastEpisodeCollected(episodeId: String): Flow<Boolean?> {
        return podcastEpisodeRemoteDataSource.fetchPodcastEpisodeCollected(episodeId)
    }

    override fun fetchPodcastEpisodeInfo(episodeId: String): Flow<PodcastEpisodeInfo?> {
        return podcastEpisodeRemoteDataSource.fetchPodcastEpisodeInfo(episodeId)
    }

    override fun fetchPodcastEpisodePlaylist(episodeId: String): Flow<List<PodcastPlayListInfo>?> {
        return podcastEpisodeRemoteDataSource.fetchPodcastEpisodePlaylist(episodeId)
    }

    /**
     * All four arguments may be null and are forwarded as given, so any defaulting of channelId,
     * episodeId, offset or cursor is left to the data source.
     */
    override fun fetchPodcastEpisodeSaving(channelId: String?, episodeId: String?, offset: Int?, cursor: String?): Flow<PodcastChannelEpisodesWithOffset?> {
        return podcastEpisodeRemoteDataSource.fetchPodcastEpisodeSaving(channelId, episodeId, offset, cursor)
    }
}

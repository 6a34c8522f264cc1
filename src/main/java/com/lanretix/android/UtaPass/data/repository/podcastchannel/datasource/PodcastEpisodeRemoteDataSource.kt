/*
 * Turns podcast episode API responses into app-side models. Each method wraps one PodcastApiClient
 * flow, maps its emissions to models and uses flowOn so the upstream API work runs on
 * Dispatchers.IO. The methods share only the injected client and can be called in any order.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource

import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelEpisodesWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayListInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class PodcastEpisodeRemoteDataSource @Inject constructor(
    private val podcastApiClient: PodcastApiClient
) {
    /**
     * mapNotNull skips null responses, so a missing result emits nothing, unlike the other
     * methods, which emit null.
     */
    fun fetchNextPodcastEpisodes(episodeId: String, count: Int): Flow<List<PodcastEpisodeInfo>> {
        return podcastApiClient.fetchNextPodcastEpisodes(
            episodeId,
            count
        ).mapNotNull { data ->
            data?.toPodcastEpisodeInfos()
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits null if the response, its data or its list is missing or empty; only the first entry's
     * isCollected is read.
     */
    fun fetchPodcastEpisodeCollected(episodeId: String): Flow<Boolean?> {
        return podcastApiClient.fetchPodcastEpisodeCollected(
            episodeId,
        ).map { data ->
            data?.data?.firstOrNull()?.isCollected
        }.flowOn(Dispatchers.IO)
    }

    fun fetchPodcastEpisodeInfo(episodeId: String): Flow<PodcastEpisodeInfo?> {
        return podcastApiClient.fetchPodcastEpisode(episodeId)
            .map { data ->
                data?.data?.toPodcastEpisodeInfo()
            }.flowOn(Dispatchers.IO)
    }

    /**
     * Each entry gets its position in the list, so the third entry is built with index 2; a
     * missing list emits null.
     */
    fun fetchPodcastEpisodePlaylist(episodeId: String): Flow<List<PodcastPlayListInfo>?> {
        return podcastApiClient.fetchPodcastEpisodePlaylist(episodeId).map { podcastPlayList ->
            podcastPlayList?.data?.playList?.mapIndexed { index, podcastPlayList ->
                podcastPlayList.toPodcastPlayListInfo(index)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * All four arguments may be null and are passed unchanged to the client.
     */
    fun fetchPodcastEpisodeSaving(channelId: String?, sortKey: String?, offset: Int? ,lastEpisodeId:String?): Flow<PodcastChannelEpisodesWithOffset?> {
        return podcastApiClient.fetchPodcastEpisodeSaving(channelId, sortKey, offset,lastEpisodeId)
            .map { data ->
                data?.toPodcastChannelEpisodesWithOffset()
            }.flowOn(Dispatchers.IO)
    }
}

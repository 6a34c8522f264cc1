/*
 * Wraps the podcast API client's flows for channels, episodes, followings and collections, and
 * turns the API entities into model objects where a mapper is applied. Each chain ends in
 * flowOn(Dispatchers.IO), so upstream requests and mapping run on the IO dispatcher while
 * collection stays in the caller's context.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeCollectionEntity
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelsWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class PodcastChannelRemoteDataSource @Inject constructor(
    private val podcastApiClient: PodcastApiClient
) {

    /**
     * Each call creates its own nextOffset, which the chain shares. For every emission, onEach
     * writes it before the later map reads it, so each Pair carries the offset from that same
     * response. A null response or a missing paging offset gives "".
     */
    fun fetchPodcastChannelEpisodes(id: String, offset: String, popularFlag: Boolean): Flow<Pair<String, List<PodcastEpisodeInfo>>> {
        // Paging offset of the latest response, paired with its episodes below
        var nextOffset = ""
        return podcastApiClient.fetchPodcastChannelEpisodes(id, offset, popularFlag)
            .onEach {
                nextOffset = it?.paging?.offset ?: ""
            }
            .map {
                it?.data?.map { episodeData ->
                    episodeData.toPodcastEpisodeInfo()
                }
            }
            .map {
                // If the response or its data is null, this emits an empty list rather than null.
                Pair(nextOffset, it ?: emptyList())
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * A null response passes through as a null emission instead of failing.
     */
    fun fetchPodcastChannelFollowings(channelId: String?, limit: Int?, offset: String?): Flow<PodcastChannelsWithOffset?> {
        return podcastApiClient.fetchPodcastChannelFollowings(channelId, limit, offset)
            .map {
                it?.toPodcastChannelsWithOffset()
            }
            .flowOn(Dispatchers.IO)
    }

    fun fetchPodcastChannelInfo(id: String) : Flow<PodcastChannelInfo?> {
        return podcastApiClient.fetchPodcastChannelInfo(id)
            .map {
                it?.data?.toPodcastChannelInfo()
            }
            .flowOn(Dispatchers.IO)
    }

    fun fetchPodcastsCollected(episodes: List<PodcastEpisodeInfo>) : Flow<List<PodcastEpisodeCollectionEntity>> {
        return podcastApiClient.fetchPodcastsCollected(episodes)
            .map {
                // A null response or null data throws a NullPointerException inside the flow,
                // which reaches the collector as an error.
                it?.data!!
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * The follow and unfollow calls pass the client's Unit flow through unchanged and only move it
     * to the IO dispatcher.
     */
    fun podcastFollow(id: String) : Flow<Unit> {
        return podcastApiClient.podcastFollow(id)
            .flowOn(Dispatchers.IO)
    }

    fun podcastUnFollow(id: String) : Flow<Unit> {
        return podcastApiClient.podcastUnFollow(id)
            .flowOn(Dispatchers.IO)
    }

    fun podcastEpisodeFollow(id: String) : Flow<Unit> {
        return podcastApiClient.podcastEpisodeFollow(id)
            .flowOn(Dispatchers.IO)
    }

    fun podcastEpisodeUnFollow(id: String) : Flow<Unit> {
        return podcastApiClient.podcastEpisodeUnFollow(id)
            .flowOn(Dispatchers.IO)
    }
}

/*
 * Declares the podcast channel operations, each returning a Flow: fetching a channel's details,
 * its episodes by cursor and the followed channels, following and unfollowing by id, and
 * collecting or uncollecting an episode.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelsWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

import kotlinx.coroutines.flow.Flow

interface PodcastChannelUseCase {

    /**
     * Each result pairs a nullable String with the list of episodes fetched from the given cursor.
     */
    fun fetchPodcastChannelEpisodes(
        channelId: String,
        cursor: String,
        forceRefresh: Boolean
    ): Flow<Pair<String?, List<PodcastEpisodeInfo>>>

    /**
     * Every paging argument defaults to null, so a call with no arguments is allowed.
     */
    fun fetchPodcastChannelFollowings(
        offset: String? = null,
        limit: Int? = null,
        date: String? = null
    ): Flow<PodcastChannelsWithOffset>

    fun fetchPodcastChannelInfo(
        channelId: String
    ): Flow<PodcastChannelInfo>

    fun podcastFollow(id: String): Flow<Unit>

    fun podcastUnFollow(id: String): Flow<Unit>

    /**
     * A single method handles both actions, and actionCollect chooses between collecting and
     * uncollecting.
     */
    fun clickEpisodeCollect(
        episodeId: String,
        actionCollect: Boolean
    ): Flow<Unit>
}

/*
 * Declares podcast episode queries, each returning a Flow whose value may be null: an episode's
 * info, its playlists, saved episodes with paging, and its collected state.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelEpisodesWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayListInfo

import kotlinx.coroutines.flow.Flow

interface PodcastEpisodeUseCase {

    fun fetchPodcastEpisodeInfo(
        id: String
    ): Flow<PodcastEpisodeInfo?>

    fun fetchPodcastEpisodePlaylist(
        id: String
    ): Flow<List<PodcastPlayListInfo>?>

    /**
     * Every argument defaults to null, so callers may pass any subset of id, offset, limit and
     * order.
     */
    fun fetchPodcastEpisodeSaving(
        id: String? = null,
        offset: String? = null,
        limit: Int? = null,
        order: String? = null
    ): Flow<PodcastChannelEpisodesWithOffset?>

    /**
     * The emitted Boolean is nullable, so the result may be absent as well as true or false.
     */
    fun fetchPodcastEpisodeCollected(id: String): Flow<Boolean?>
}

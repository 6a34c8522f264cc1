/*
 * Assembles one page of a podcast channel's episodes by chaining repository flows, and passes the
 * other channel calls straight to PodcastChannelRepository. The episode chain fetches a page,
 * looks up which of its episodes are collected, syncs that state into the page, loads the played
 * records for the channel, and then writes duration and position into each episode. The result
 * pairs the page's leading string with the updated list. The collect call only picks which
 * repository flow to return.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelsWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastChannelRepository
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@FlowPreview
class PodcastChannelUseCaseImpl @Inject constructor(
    private val podcastChannelRepository: PodcastChannelRepository,
    private val podcastPlayedRecordRepository: PodcastPlayedRecordRepository
) : PodcastChannelUseCase {
    override fun fetchPodcastChannelEpisodes(
        id: String,
        offset: String,
        isShowFilterEpisode: Boolean
    ): Flow<Pair<String, List<PodcastEpisodeInfo>>> {
        // Each stage uses flatMapMerge, so every upstream value starts its own inner flow and
        // results from several upstream values may interleave. The order of stages matters because
        // the play records must be applied to episodes that have already been synced.
        return podcastChannelRepository.fetchPodcastChannelEpisodes(id, offset, isShowFilterEpisode)
            .flatMapMerge { episodeDTO ->
                episodeDTO.second.let {
                    // The lookup takes only the episode list, so the whole page is paired with its
                    // result to keep the leading string for the sync stage.
                    podcastChannelRepository.fetchPodcastsCollected(it)
                        .map { follows -> Pair(episodeDTO, follows) }
                }
            }
            .flatMapMerge {
                podcastChannelRepository.syncEpisodeCollections(
                    it.first,
                    it.second
                )
            }
            .flatMapMerge { episodeDTO ->
                podcastPlayedRecordRepository.getPodcastPlayedRecordsWithChannelId(id)
                    .map { Pair(episodeDTO, it) }
            }
            .flatMapMerge {
                flow {
                    val episodeDTO = it.first
                    val playRecords = it.second
                    val list = episodeDTO.second

                    // Apply the stored playback progress to each episode; -1 marks an unplayed episode
                    list.forEach { episode ->
                        val playedRecord = playRecords.find { record ->
                            record.episodeId == episode.id
                        }
                        // With no matching record the episode keeps its own duration. find returns
                        // the first record with a matching episodeId, so later duplicates are
                        // ignored. For example, a record with totalDuration 1800 and
                        // playedPosition 60 sets those values on its episode.
                        episode.duration = playedRecord?.totalDuration ?: episode.duration
                        episode.position = playedRecord?.playedPosition ?: -1L
                    }

                    // The episodes were changed in place, so the emitted list holds the same
                    // objects the page supplied.
                    emit(Pair(episodeDTO.first, list))
                }
            }
    }

    /**
     * The following list, channel info and channel follow calls pass their arguments to the
     * repository unchanged.
     */
    override fun fetchPodcastChannelFollowings(
        offset: String?,
        limit: Int?,
        sort: String?
    ): Flow<PodcastChannelsWithOffset> {
        return podcastChannelRepository.fetchPodcastChannelFollowings(offset, limit, sort)
    }

    override fun fetchPodcastChannelInfo(id: String): Flow<PodcastChannelInfo> {
        return podcastChannelRepository.fetchPodcastChannelInfo(id)
    }

    override fun podcastFollow(id: String): Flow<Unit> {
        return podcastChannelRepository.podcastFollow(id)
    }

    override fun podcastUnFollow(id: String): Flow<Unit> {
        return podcastChannelRepository.podcastUnFollow(id)
    }

    /**
     * When isCollect is true this returns the episode follow flow, otherwise the unfollow flow.
     */
    override fun clickEpisodeCollect(episodeId: String, isCollect: Boolean): Flow<Unit> {
        return if (isCollect) {
            podcastChannelRepository.podcastEpisodeFollow(episodeId)
        } else {
            podcastChannelRepository.podcastEpisodeUnFollow(episodeId)
        }
    }
}

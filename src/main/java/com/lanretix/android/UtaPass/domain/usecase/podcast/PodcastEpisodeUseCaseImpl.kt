/*
 * Attaches the listener's saved playback state to a podcast episode's info, and passes the other
 * episode queries straight to the episode repository. Each episode info from the repository is
 * paired with the played records for its channel and id. The matching record's values are then
 * written onto that same info object before it is emitted.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelEpisodesWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayListInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastEpisodeRepository
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class PodcastEpisodeUseCaseImpl @Inject constructor(
    private val podcastEpisodeRepository: PodcastEpisodeRepository,
    private val podcastPlayedRecordRepository: PodcastPlayedRecordRepository,
) : PodcastEpisodeUseCase {

    /**
     * This opt-in is required because flatMapLatest is an experimental coroutines API.
     */
    @ExperimentalCoroutinesApi
    override fun fetchPodcastEpisodeInfo(episodeId: String): Flow<PodcastEpisodeInfo?> {
        // flatMapLatest starts a played-record flow for each episode emission and cancels the earlier
        // one. Records for a superseded emission are no longer paired with that older
        // info. A null info still queries, with empty channel and episode ids.
        return podcastEpisodeRepository.fetchPodcastEpisodeInfo(episodeId)
            .flatMapLatest { info ->
                podcastPlayedRecordRepository
                    .getPodcastPlayedRecordsWithInfo(info?.channelId.orEmpty(), info?.id.orEmpty())
                    .map { Pair(info, it) }
            }
            .map { info ->
                val episodeInfo = info.first
                if (episodeInfo != null) {
                    // Only a record whose episodeId equals the requested id counts, not info.id.
                    // If several records match, find keeps the first one.
                    val playedRecord =
                        info.second.find { playedRecord -> playedRecord.episodeId == episodeId }
                    // Example: a matching record with totalDuration 1800 sets duration to 1800.
                    // With no matching record or a null totalDuration, duration keeps the
                    // repository's value.
                    episodeInfo.duration = playedRecord?.totalDuration
                        ?: run {
                            episodeInfo.duration
                        }
                    // A position of -1 marks that no saved position exists, for example when no
                    // record matches.
                    episodeInfo.position = playedRecord?.playedPosition
                        ?: -1L
                }
                // A null info is emitted as null. Otherwise the repository's own instance is
                // emitted after being changed in place.
                episodeInfo
            }
    }

    override fun fetchPodcastEpisodeCollected(episodeId: String): Flow<Boolean> {
        return podcastEpisodeRepository.fetchPodcastEpisodeCollected(episodeId)
    }

    /**
     * All four arguments, nulls included, are passed to the repository unchanged.
     */
    override fun fetchPodcastEpisodeSaving(
        podcastChannelId: String?,
        apiCacheId: String?,
        orderType: Int?,
        sortType: String?
    ): Flow<PodcastChannelEpisodesWithOffset?> {
        return podcastEpisodeRepository.fetchPodcastEpisodeSaving(
            podcastChannelId,
            apiCacheId,
            orderType,
            sortType,
        )
    }

    override fun fetchPodcastEpisodePlaylist(episodeId: String): Flow<List<PodcastPlayListInfo>?> {
        return podcastEpisodeRepository.fetchPodcastEpisodePlaylist(episodeId)
    }
}

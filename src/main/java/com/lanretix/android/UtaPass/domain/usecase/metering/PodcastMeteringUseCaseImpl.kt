/*
 * Turns podcast playback events into calls that build and store a listening record, and uploads
 * stored records. start resets the record and seeds it from the episode, startPart and update add
 * spoken, music and playlist details, and end or error closes the episode with a flag telling the
 * two apart. push reads stored records, converts them, sends them, and then asks the repository to
 * delete stored metering, passing the last record's timeMs.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering

import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository
import com.brivalor.api.implementation.podcast.entity.PodcastRecordEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach

class PodcastMeteringUseCaseImpl @Inject constructor(
    private val podcastMeteringRepository: PodcastMeteringRepository
) : PodcastMeteringUseCase {
    override fun addRecordToDb(): Flow<List<PodcastRecordEntity>> {
        return podcastMeteringRepository.addRecordToDb()
    }

    override fun start(episode: PodcastEpisodeInfo, positionMs: Long) {
        // The record is reset before it is seeded, so the new episode starts from a fresh record
        // rather than one still holding the previous episode's values.
        podcastMeteringRepository.reInitRecord()
        podcastMeteringRepository.updateRecordModelFromEpisodeInfo(episode, positionMs)
    }

    override fun startPart(part: EpisodeSpoken, positionMs: Long) {
        podcastMeteringRepository.updateRecordModelFromSpoken(part, positionMs)
    }

    override fun startPart(track: EpisodeMusic, positionMs: Long) {
        podcastMeteringRepository.updateRecordModelFromMusic(track, positionMs)
    }

    override fun update(playlist: PodcastEpisodePlaylist) {
        podcastMeteringRepository.updateRecordModelFromPlaylist(playlist)
    }

    override fun end(episodeId: Long, timeMs: Long) {
        // The false flag marks a normal end, and error passes true through the same call.
        podcastMeteringRepository.updatePodcastMetering(episodeId, timeMs, false)
    }

    override fun error(episodeId: Long, timeMs: Long) {
        podcastMeteringRepository.updatePodcastMetering(episodeId, timeMs, true)
    }

    override fun push(): Flow<Unit> {
        // Each push call gets its own variable. onEach writes it and the delete stage reads it.
        var podcastTimeSum = 0L
        return podcastMeteringRepository.getRecodeFromDb()
            .onEach {
                // An empty read ends the flow with this exception, so nothing is transferred,
                // pushed or deleted.
                if (it.isEmpty()) throw IllegalStateException()
                // For records with timeMs 100 then 250, the value kept is 250.
                podcastTimeSum = it.lastOrNull()?.timeMs ?: 0L
            }
            .flatMapMerge {
                return@flatMapMerge podcastMeteringRepository.transfer(it)
            }
            .flatMapMerge {
                return@flatMapMerge podcastMeteringRepository.pushPodcastMetering(it)
            }
            .flatMapMerge {
                // The delete stage ignores the push result and uses only the timeMs captured in
                // onEach.
                podcastMeteringRepository.deletePodcastMetering(podcastTimeSum)
            }
    }
}

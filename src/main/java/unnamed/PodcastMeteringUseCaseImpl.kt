/*
 * Forwards playback-metering calls to the repository and builds the upload pipeline for metering
 * records. Recording an episode first finishes the current one, so the two steps must stay in this
 * order. Pushing reads the pending records, turns them into a request, sends it, and then clears
 * records using the timestamp of the first record in the batch.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringUseCase
import kotlin.Unit

class PodcastMeteringUseCaseImpl @Inject constructor(private val podcastMeteringRepository: PodcastMeteringRepository) :
    PodcastMeteringUseCase {

    override fun getMeteringRecords(): Flow<List<ListeningSession>> {
        return podcastMeteringRepository.getMeteringRecords()
    }

    override fun recordPartPlay(part: SpokenContent, currentPosition: Long) {
        podcastMeteringRepository.recordPartPlay(part, currentPosition)
    }

    override fun recordPlaylistPlay(playlist: Playlist) {
        podcastMeteringRepository.recordPlaylistPlay(playlist)
    }

    override fun recordTrackPlay(track: Track2, playStartAt: Long) {
        podcastMeteringRepository.recordTrackPlay(track, playStartAt)
    }

    override fun recordEpisodePlay(episode: Episode, currentPosition: Long) {
        // Closing the current episode before recording the new one keeps the old session from
        // absorbing the new playback.
        podcastMeteringRepository.finishCurrentEpisode()
        podcastMeteringRepository.recordEpisodePlay(episode, currentPosition)
    }

    override fun startMetering(type: Long, id: Long) {
        // Start and stop share one repository call and differ only in the boolean flag.
        podcastMeteringRepository.updateMetering(type, id, true)
    }

    override fun stopMetering(type: Long, id: Long) {
        podcastMeteringRepository.updateMetering(type, id, false)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun pushMeteringData(): Flow<Unit> {
        // Declared outside the flow, so every collection of the returned flow reads and writes
        // this one variable.
        var latestTimestamp = 0L
        // Each pending batch becomes a push request, then a push, then a clear; with flatMapMerge
        // the inner flows of different batches may run concurrently.
        return podcastMeteringRepository.getPendingRecords()
            .onEach {
                if (it.isEmpty()) {
                    // An empty batch ends the flow with an error, so nothing is pushed or cleared.
                    throw IllegalStateException()
                }
                // Only the first record's timestamp is kept, e.g. records stamped 500 then 300
                // lead to clearRecords(500).
                latestTimestamp = it.firstOrNull()?.timestamp ?: 0L
            }
            .flatMapMerge { podcastMeteringRepository.createPushRequest(it) }
            .flatMapMerge { podcastMeteringRepository.push(it) }
            .flatMapMerge { podcastMeteringRepository.clearRecords(latestTimestamp) }
    }
}

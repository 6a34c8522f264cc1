/*
 * Implements PodcastMeteringRepository by forwarding each call to one data source. Metering
 * records, session state and per-item updates go to the local source, and uploads go to the remote
 * source. By their types, the DbEntry list from getAllDbData fits insert, and the TransferPayload
 * that insert returns fits pushPodcastMetering. Only the push adds behaviour of its own, by
 * handling errors from the remote flow.
 */
package unnamed

import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken

@Singleton
class PodcastMeteringRepositoryImpl(
    private val podcastMeteringLocalDataSource: PodcastMeteringLocalDataSource,
    private val podcastMeteringRemoteDataSource: PodcastMeteringRemoteDataSource,
) : PodcastMeteringRepository {

    override fun deleteById(
        podcastMeteringId: Long,
    ): Flow<Unit> {
        return podcastMeteringLocalDataSource.deleteMetering(podcastMeteringId)
    }

    override fun insert(
        dbData: List<DbEntry>,
    ): Flow<TransferPayload> {
        return podcastMeteringLocalDataSource.transfer(dbData)
    }

    override fun getAll(): Flow<List<PlaybackEvent2>> {
        return podcastMeteringLocalDataSource.flushToDb()
    }

    override fun getAllDbData(): Flow<List<DbEntry>> {
        return podcastMeteringLocalDataSource.getAllRecords()
    }

    override fun pushPodcastMetering(
        entity: TransferPayload
    ): Flow<Unit> {
        return podcastMeteringRemoteDataSource.push(entity)
            .catch { e ->
                if (e is NullPointerException) {
                    emit(Unit)
                } else {
                    KKDebug.e(ErrorUtils.format(e))
                }
            }
    }

    override fun findMetering(
        episodeId: Long,
        channelId: Long,
        isPlaylist: Boolean,
    ): PlaybackEvent2 {
        // Returns the local source's startSession result directly, so this lookup is synchronous,
        // unlike the Flow-based reads.
        return podcastMeteringLocalDataSource.startSession(episodeId, channelId, isPlaylist)
    }

    override fun recordSpoken(spoken: EpisodeSpoken, timestamp: Long) {
        podcastMeteringLocalDataSource.updateAudio(spoken, timestamp)
    }

    override fun recordTrack(track: Track2, timestamp: Long) {
        podcastMeteringLocalDataSource.updateSong(track, timestamp)
    }

    override fun removePlaylist(playlist: PodcastEpisodePlaylist) {
        podcastMeteringLocalDataSource.updatePlaylist(playlist)
    }

    override fun removeEpisode(episode: PodcastEpisodeInfo, timestamp: Long) {
        podcastMeteringLocalDataSource.updateEpisode(episode)
    }

    override fun clear() {
        // Delegates to the local source's resetSession, and nothing on the remote side is touched.
        podcastMeteringLocalDataSource.resetSession()
    }
}

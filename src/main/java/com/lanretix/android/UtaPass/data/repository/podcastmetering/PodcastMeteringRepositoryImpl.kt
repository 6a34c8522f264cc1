/*
 * Repository that forwards each call to the local or remote podcast metering data source.
 * Database, record-building and transfer calls go to the local source, and upload goes to the
 * remote one. Only pushPodcastMetering adds behaviour of its own, through error handling on the
 * upload flow.
 */
package com.lanretix.android.UtaPass.data.repository.podcastmetering

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.brivalor.api.implementation.podcast.entity.PodcastMeteringEntity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch

@FlowPreview
class PodcastMeteringRepositoryImpl(
    private val podcastMeteringLocalDataSource: PodcastMeteringLocalDataSource,
    private val podcastMeteringRemoteDataSource: PodcastMeteringRemoteDataSource
): PodcastMeteringRepository {
    override fun addRecordToDb() = podcastMeteringLocalDataSource.addRecordToDb()

    override fun deletePodcastMetering(time: Long) = podcastMeteringLocalDataSource.deletePodcastMetering(time)

    override fun getRecodeFromDb() = podcastMeteringLocalDataSource.getRecodeFromDb()

    override fun pushPodcastMetering(
        entity: PodcastMeteringEntity
    ) = podcastMeteringRemoteDataSource.pushPodcastMetering(entity)
        .catch { cause->
            if (cause is NullPointerException) {
                emit(Unit)
            } else {
                KKDebug.e(cause.stackTraceToString())
            }
        }

    override fun reInitRecord() {
        podcastMeteringLocalDataSource.reInitRecord()
    }

    override fun transfer(dbData: List<PodcastMeteringInDb>) = podcastMeteringLocalDataSource.transfer(dbData)

    override fun updatePodcastMetering(
        mediaEndedAtMs: Long,
        currentMediaPlayedLengthMs: Long,
        failed: Boolean
    ) = podcastMeteringLocalDataSource.updatePodcastMetering(mediaEndedAtMs, currentMediaPlayedLengthMs, failed)

    /**
     * contentId is accepted to satisfy the interface but is not passed on.
     */
    override fun updateRecordModelFromEpisodeInfo(episode: PodcastEpisodeInfo, contentId: Long) {
        podcastMeteringLocalDataSource.updateRecordModelFromEpisodeInfo(episode)
    }

    override fun updateRecordModelFromMusic(
        track: EpisodeMusic,
        offsetMs: Long
    ) {
        podcastMeteringLocalDataSource.updateRecordModelFromMusic(track, offsetMs)
    }

    override fun updateRecordModelFromPlaylist(playlist: PodcastEpisodePlaylist) {
        podcastMeteringLocalDataSource.updateRecordModelFromPlaylist(playlist)
    }

    override fun updateRecordModelFromSpoken(spoken: EpisodeSpoken, offsetMs: Long) {
        podcastMeteringLocalDataSource.updateRecordModelFromSpoken(spoken, offsetMs)
    }
}

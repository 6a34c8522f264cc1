/*
 * Builds podcast playback metering records in memory, queues them for the Room database, and turns
 * stored rows back into an upload payload. The updateRecordModelFrom* methods fill fields of one
 * current PodcastRecordEntity. updatePodcastMetering then stamps the end data, serializes the
 * record with Gson into a PodcastMeteringInDb row, and queues both the entity and the row.
 * addRecordToDb writes the queued rows through the DAO, then emits and drains the queued entities.
 * transfer keeps only stored rows whose checksum matches and wraps them with device info, and both
 * pending lists share the lock on podcastMeteringList.
 */
package com.lanretix.android.UtaPass.data.repository.podcastmetering

import android.os.Build
import com.google.gson.Gson
import com.lanretix.android.UtaPass.common.crypto.KKTextCrypto
import com.lanretix.android.UtaPass.data.db.room.RoomDbManager
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastMeteringDao
import com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.brivalor.api.implementation.podcast.entity.DeviceInfoEntity
import com.brivalor.api.implementation.podcast.entity.PodcastMeteringEntity
import com.brivalor.api.implementation.podcast.entity.PodcastRecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PodcastMeteringLocalDataSource(
    private val roomDbManager: RoomDbManager,
    private val gson: Gson
) {
    /**
     * Record being filled by the update methods. updatePodcastMetering queues this same instance,
     * so reInitRecord must be called before filling the next record, or later edits also change
     * the queued entry.
     */
    private var podcastRecordEntity = PodcastRecordEntity()
    /**
     * Rows waiting to be inserted. Its monitor also guards podcastRecordList.
     */
    private val podcastMeteringList = arrayListOf<PodcastMeteringInDb> ()
    private val podcastRecordList = arrayListOf<PodcastRecordEntity>()

    private fun getPodcastMeteringDao(): PodcastMeteringDao{
        return roomDbManager.podcastMeteringDao

    }

    fun addRecordToDb() = flow {
        // The snapshot lets the DAO insert run outside the lock. Removing only the snapshotted
        // rows keeps rows queued in the meantime for the next call.
        val meterings = synchronized(podcastMeteringList) { podcastMeteringList.toList() }
        getPodcastMeteringDao().insert(meterings)
        synchronized(podcastMeteringList) { podcastMeteringList.removeAll(meterings) }
        val records = synchronized(podcastMeteringList) { podcastRecordList.toList() }
        emit(records)
        // Entities are removed only after emit returns, so if the collector throws they stay
        // queued.
        synchronized(podcastMeteringList) { podcastRecordList.removeAll(records) }
    }.flowOn(Dispatchers.IO)

    fun deletePodcastMetering(time: Long) = flow {
        emit(getPodcastMeteringDao().delete(time))
    }.flowOn(Dispatchers.IO)

    fun getRecodeFromDb() = getPodcastMeteringDao().getRecords(100)
        .flowOn(Dispatchers.IO)

    fun reInitRecord() {
        podcastRecordEntity = PodcastRecordEntity()
    }

    fun transfer(dbData: List<PodcastMeteringInDb>): Flow<PodcastMeteringEntity>{
        return flow {
            val podcastList = arrayListOf<PodcastRecordEntity>()
            dbData.forEach {
                //checksum
                val data = gson.fromJson(it.record, PodcastRecordEntity::class.java)
                // The checksum is recomputed from episodeId joined as a string with the row's
                // timeMs. For example, "ep1" and 1700 give "ep11700". Rows that fail the check are
                // dropped without notice.
                if(it.checkSum == KKTextCrypto.getCheckSUMValue(data.episodeId + it.timeMs)){

                    podcastList.add(data)
                }

            }
            // The payload is stamped with the time of emission and carries the device model and
            // manufacturer. It is emitted even when no row passed the check.
            emit(PodcastMeteringEntity(System.currentTimeMillis(), DeviceInfoEntity(
                Build.MODEL, Build.MANUFACTURER
            ), podcastList))
        }.flowOn(Dispatchers.IO)

    }

    fun updatePodcastMetering(
        mediaEndedAtMs: Long,
        currentMediaPlayedLengthMs: Long,
        failed: Boolean
    ): PodcastRecordEntity {
        podcastRecordEntity.mediaEndedAtMs = mediaEndedAtMs
        podcastRecordEntity.mediaPlayedLengthMs = currentMediaPlayedLengthMs
        // A failed play is stored as -1 and any other play as 1.
        podcastRecordEntity.playStatus = (
            if (failed)
                -1
            else
                1)
        // The JSON snapshot is taken here, so later edits to the entity do not change the stored
        // row.
        val db = PodcastMeteringInDb().setData(
            gson.toJson(podcastRecordEntity), podcastRecordEntity.episodeId, System.currentTimeMillis()
        )
        synchronized(podcastMeteringList) {
            podcastRecordList.add(podcastRecordEntity)
            podcastMeteringList.add(db)
        }

        return podcastRecordEntity
    }

    fun updateRecordModelFromEpisodeInfo(episode: PodcastEpisodeInfo) {
        podcastRecordEntity.apply {
            channelId = episode.channelId
            episodeId = episode.id
            // The label depends only on whether the episode has a playlist.
            episodeType = (if (episode.hasPlaylist) {
                "episode with music"
            } else {
                "episode"
            })
            episodePlayedAt = System.currentTimeMillis()
        }
    }

    fun updateRecordModelFromMusic(
        track: EpisodeMusic,
        offsetMs: Long,
    ) {
        podcastRecordEntity.apply {
            //audio / song
            mediaType = "song"
            mediaId = (track.property.encryptedSongId)
            mediaPlayedAt = System.currentTimeMillis()
            mediaStartAtMs = offsetMs
            mediaLengthMs = track.duration.toLong()

        }
    }

    fun updateRecordModelFromPlaylist(playlist: PodcastEpisodePlaylist) {
        podcastRecordEntity.apply {
            // Sets the total episode length from the playlist and leaves the other fields
            // untouched.
            episodeLengthMs = playlist.totalDuration
        }
    }

    fun updateRecordModelFromSpoken(spoken: EpisodeSpoken, offsetMs: Long) {
        podcastRecordEntity.apply {
            //audio / song
            mediaType = "audio"
            // With a playlist, the spoken segment's title identifies the media. Without one, the
            // episode id is used instead.
            mediaId = (if (spoken.episodeInfo.hasPlaylist) {
                spoken.title
            } else {
                spoken.episodeInfo.id
            })
            mediaPlayedAt = System.currentTimeMillis()
            mediaStartAtMs = offsetMs
            mediaLengthMs = spoken.duration.toLong()

        }
    }
}

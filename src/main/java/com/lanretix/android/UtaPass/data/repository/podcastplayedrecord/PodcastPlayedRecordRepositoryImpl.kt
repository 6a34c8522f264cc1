/*
 * Connects the podcast played-record local data source to callers, turning database records into
 * PodcastPlayedRecordInfo on reads and back into PodcastPlayedRecordInDb on writes. It also keeps
 * two in-memory streams, the now-playing record and a change broadcast. Callers write to these
 * through cold flows and read them through read-only views, and each write happens only when its
 * returned flow is collected.
 */
package com.lanretix.android.UtaPass.data.repository.podcastplayedrecord

import com.lanretix.android.UtaPass.data.db.room.entity.PodcastPlayedRecordInDb
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayedRecordInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PodcastPlayedRecordRepositoryImpl @Inject constructor(
    private val podcastPlayedRecordLocalDataSource: PodcastPlayedRecordLocalDataSource
) : PodcastPlayedRecordRepository {
    /**
     * Starts as null, so collectors of getNowPlayingPodcastPlayedRecord see null until an update
     * flow is collected; StateFlow does not re-emit a value equal to the current one.
     */
    private val _nowPlayingPodcastPlayedRecord = MutableStateFlow<PodcastPlayedRecordInfo?>(null)
    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and a
     * value emitted while nobody subscribes is lost.
     */
    private val _podcastPlayedRecordChangeFlow = MutableSharedFlow<PodcastPlayedRecordInfo>()

    override fun getPodcastPlayedRecordsWithInfo(channelId: String, episodeId: String): Flow<List<PodcastPlayedRecordInfo>> =
        flow {
            // Takes only the first list from the data source, so the result emits once and
            // completes as a snapshot instead of following later database changes.
            emit(
                podcastPlayedRecordLocalDataSource.getPodcastPlayedRecords(channelId, episodeId)
                    .map { podcastPlayedRecords ->
                        podcastPlayedRecords.map { PodcastPlayedRecordInfo.toPodcastPlayedRecordInfo(it) }
                    }.first()
            )
        }

    override fun getPodcastPlayedRecordsWithChannelId(
        channelId: String,
    ): Flow<List<PodcastPlayedRecordInfo>> =
        flow {
            emit(
                podcastPlayedRecordLocalDataSource.getPodcastPlayedRecords(channelId)
                    .map { podcastPlayedRecords ->
                        podcastPlayedRecords.map { PodcastPlayedRecordInfo.toPodcastPlayedRecordInfo(it) }
                    }.first()
            )
        }

    override fun updateNowPlayingPodcastPlayedRecord(info: PodcastPlayedRecordInfo?) =
        flow {
            // Runs only when the returned flow is collected; passing null clears the now-playing
            // record.
            _nowPlayingPodcastPlayedRecord.value = info
            emit(Unit)
        }.flowOn(Dispatchers.IO)

    override fun getNowPlayingPodcastPlayedRecord(): StateFlow<PodcastPlayedRecordInfo?> =
        _nowPlayingPodcastPlayedRecord.asStateFlow()

    override fun insertOrUpdatePodcastPlayedRecord(podcastPlayedRecordInfo: PodcastPlayedRecordInfo): Flow<Unit> =
        podcastPlayedRecordLocalDataSource.insertOrUpdate(
            PodcastPlayedRecordInDb.toPodcastPlayedRecordInDb(podcastPlayedRecordInfo)
        )

    override fun deletePodcastPlayedRecord(channelId: String, episodeId: String): Flow<Unit> =
        podcastPlayedRecordLocalDataSource.deletePodcastPlayedRecord(channelId, episodeId)

    override fun emitPodcastPlayedRecordChangedFlow(podcastPlayedRecordInfo: PodcastPlayedRecordInfo) = flow {
        _podcastPlayedRecordChangeFlow.emit(podcastPlayedRecordInfo)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getPodcastPlayedRecordChangedFlow(): SharedFlow<PodcastPlayedRecordInfo> = _podcastPlayedRecordChangeFlow.asSharedFlow()
}

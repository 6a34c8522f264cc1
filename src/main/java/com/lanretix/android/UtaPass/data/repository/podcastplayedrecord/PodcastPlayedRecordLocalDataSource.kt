/*
 * Exposes stored podcast played records as coroutine Flows, getting the DAO from RoomDbManager on
 * each access. Reads return the DAO's own flows with their upstream moved to the IO dispatcher.
 * Writes and deletes hit the DAO as soon as the method is called and hand back a one-item Unit
 * flow.
 */
package com.lanretix.android.UtaPass.data.repository.podcastplayedrecord

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastPlayedRecordDao
import com.lanretix.android.UtaPass.data.db.room.entity.PodcastPlayedRecordInDb
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class PodcastPlayedRecordLocalDataSource @Inject constructor(
    private val roomDbManager: RoomDbManager
) {
    /**
     * Custom getter with no backing field, so roomDbManager is asked for the DAO on every use.
     */
    private val podcastPlayedRecordDao: PodcastPlayedRecordDao
        get() = roomDbManager.podcastPlayedRecordDao

    fun deletePodcastPlayedRecord(channelId: String, episodeId: String): Flow<Unit> {
        // The delete runs on the calling thread; the returned flow only signals completion.
        podcastPlayedRecordDao.delete(channelId, episodeId)
        return flowOf(Unit).flowOn(Dispatchers.IO)
    }

    fun getPodcastPlayedRecords(channelId: String): Flow<List<PodcastPlayedRecordInDb>> {
        return podcastPlayedRecordDao.getRecords(channelId).flowOn(Dispatchers.IO)
    }

    fun insertOrUpdate(podcastPlayedRecordInDb: PodcastPlayedRecordInDb): Flow<Unit> {
        // The write runs on the calling thread; the returned flow only signals completion.
        podcastPlayedRecordDao.updateOrInsert(podcastPlayedRecordInDb)
        return flowOf(Unit).flowOn(Dispatchers.IO)
    }

    /**
     * Narrows the lookup to one episode of one channel but still yields a list, which may be
     * empty.
     */
    fun getPodcastPlayedRecords(channelId: String, episodeId: String): Flow<List<PodcastPlayedRecordInDb>> {
        return podcastPlayedRecordDao
            .getRecords(channelId, episodeId).flowOn(Dispatchers.IO)
    }
}

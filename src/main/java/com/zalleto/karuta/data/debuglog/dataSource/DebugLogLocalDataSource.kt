/*
 * Exposes a DebugLogDao as Flows, converting between DebugLogEntity and DebugLogInfo so callers
 * can save, read and delete logs by timestamp.
 */
package com.zalleto.karuta.data.debuglog.dataSource

import com.zalleto.karuta.data.debuglog.dataSource.entity.DebugLogEntity
import com.zalleto.karuta.data.debuglog.database.DebugLogDao
import com.zalleto.karuta.data.debuglog.info.DebugLogInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class DebugLogLocalDataSource(private val debugLogDao: DebugLogDao) {
    /**
     * The insert runs at once on the caller's thread when saveLog is called, not when the Flow is
     * collected; flowOn only moves the single Unit emission onto Dispatchers.IO.
     */
    fun saveLog(debugLogInfo: DebugLogInfo): Flow<Unit> {
        debugLogDao.insertAll(DebugLogEntity(debugLogInfo))
        return flowOf(Unit).flowOn(Dispatchers.IO)
    }

    fun getAllLogs(): Flow<List<DebugLogInfo>> =
        flowOf(debugLogDao.getAll().map { it.toDebugLogInfo() }).flowOn(Dispatchers.IO)

    /**
     * The query and mapping run at call time, so the Flow holds one fixed list and emits that same
     * list on every collection.
     */
    fun getFirstBatchOfLogsBeforeTimestamp(
        timestamp: Long,
        count: Int,
    ): Flow<List<DebugLogInfo>> =
        flowOf(
            debugLogDao.getFirstBatchOfLogsBeforeTimestamp(timestamp, count).map { it.toDebugLogInfo() },
        ).flowOn(Dispatchers.IO)

    fun deleteFirstBatchOfLogsBeforeTimestamp(
        timestamp: Long,
        count: Int,
    ): Flow<Unit> {
        debugLogDao.deleteFirstBatchOfLogsBeforeTimestamp(timestamp, count)
        return flowOf(Unit).flowOn(Dispatchers.IO)
    }

    fun deleteLogsBeforeTimestamp(timestamp: Long): Flow<Unit> {
        debugLogDao.deleteLogsBeforeTimestamp(timestamp)
        return flowOf(Unit).flowOn(Dispatchers.IO)
    }
}

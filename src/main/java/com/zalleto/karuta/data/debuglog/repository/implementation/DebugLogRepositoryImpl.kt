/*
 * Implements DebugLogRepository by forwarding each call unchanged to DebugLogLocalDataSource. The
 * returned Flows, and whether work happens eagerly or on collection, come entirely from that data
 * source.
 */
package com.zalleto.karuta.data.debuglog.repository.implementation

import com.zalleto.karuta.data.debuglog.dataSource.DebugLogLocalDataSource
import com.zalleto.karuta.data.debuglog.info.DebugLogInfo
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository
import kotlinx.coroutines.flow.Flow

internal class DebugLogRepositoryImpl(
    private val debugLogLocalDataSource: DebugLogLocalDataSource
) : DebugLogRepository {
    override fun getAllLogs(): Flow<List<DebugLogInfo>> = debugLogLocalDataSource.getAllLogs()

    /**
     * Overrides inherit default values, so a caller that omits limit gets the interface default
     * LOGS_PER_BATCH (1000).
     */
    override fun getFirstBatchOfLogsBeforeTimestamp(
        timestamp: Long, limit: Int
    ): Flow<List<DebugLogInfo>> = debugLogLocalDataSource.getFirstBatchOfLogsBeforeTimestamp(
        timestamp, limit
    )

    override fun deleteFirstBatchOfLogsBeforeTimestamp(
        timestamp: Long,
        limit: Int
    ): Flow<Unit> {
        return debugLogLocalDataSource.deleteFirstBatchOfLogsBeforeTimestamp(timestamp, limit)
    }

    override fun saveLog(log: DebugLogInfo): Flow<Unit> = debugLogLocalDataSource.saveLog(log)

    /**
     * Maps to the data source's deleteLogsBeforeTimestamp, whose name differs from the repository
     * method. The timestamp is passed through as given.
     */
    override fun deleteLogsEarlierThan(timestamp: Long): Flow<Unit> =
        debugLogLocalDataSource.deleteLogsBeforeTimestamp(timestamp)
}

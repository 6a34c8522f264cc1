/*
 * Declares the contract for the local debug-log store. Every read, write and delete returns a
 * Flow, and the two batch methods default to LOGS_PER_BATCH entries per call.
 */
package com.zalleto.karuta.data.debuglog.repository

import com.zalleto.karuta.data.debuglog.info.DebugLogInfo
import kotlinx.coroutines.flow.Flow

interface DebugLogRepository {
    fun getAllLogs(): Flow<List<DebugLogInfo>>
    fun getFirstBatchOfLogsBeforeTimestamp(
        timestamp: Long, limit: Int = LOGS_PER_BATCH
    ): Flow<List<DebugLogInfo>>

    fun deleteFirstBatchOfLogsBeforeTimestamp(
        timestamp: Long,
        limit: Int = LOGS_PER_BATCH
    ): Flow<Unit>

    fun saveLog(log: DebugLogInfo): Flow<Unit>
    fun deleteLogsEarlierThan(timestamp: Long): Flow<Unit>

    companion object {
        // This is the default batch size for both batch methods. UploadDebugLogUseCase declares
        // its own constant with the same value.
        const val LOGS_PER_BATCH = 1000
    }
}

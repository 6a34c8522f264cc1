/*
 * Decides from a server config whether stored debug logs should be uploaded for a user and
 * namespace, then sends them in batches. uploadDebugLogIfNeeded reads the config and, when
 * reporting is enabled, hands it to uploadDebugLogsForConfig. That method loops: it reads a batch
 * of local logs older than the config's cutoff, uploads it with the repository's public key, and
 * deletes that batch before reading the next. Each returned flow emits one Boolean.
 */
package com.zalleto.karuta.data.debuglog.useCase.implementation

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.zalleto.karuta.common.utils.system.SystemInfoProvider
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogConfigEntity
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogEntity
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository
import com.zalleto.karuta.data.debuglog.repository.UploadDebugLogRepository
import com.zalleto.karuta.data.debuglog.useCase.UploadDebugLogUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UploadDebugLogUseCaseImpl(
    private val uploadDebugLogRepository: UploadDebugLogRepository,
    private val debugLogRepository: DebugLogRepository,
    private val systemInfoProvider: SystemInfoProvider
) : UploadDebugLogUseCase {

    companion object {
        private const val TAG = "UploadDebugLogUseCase"
    }

    private fun checkShouldUploadDebugLog(
        msno: String,
        namespace: String
    ): Flow<UploadDebugLogConfigEntity> = uploadDebugLogRepository.checkShouldUploadDebugLog(
        msno = msno,
        namespace = namespace
    )

    /**
     * Runs on the IO dispatcher. It emits false on a missing key or any failed batch. Otherwise it
     * emits whether at least one batch was sent.
     */
    private fun uploadDebugLogsForConfig(
        msno: String,
        namespace: String,
        uploadDebugLogConfigEntity: UploadDebugLogConfigEntity,
        logsPerBatch: Int
    ): Flow<Boolean> = flow {
        // An empty key ends the work before any logs are read or deleted.
        val publicKey = uploadDebugLogRepository.getPublicKey().first()
        if (publicKey.isEmpty()) {
            emit(false)
            return@flow
        }

        // Stays false when no logs exist before the cutoff, so an empty log store yields false
        // rather than true.
        var isAnyReportUploaded = false
        var reportLogs = debugLogRepository.getFirstBatchOfLogsBeforeTimestamp(
            timestamp = uploadDebugLogConfigEntity.reportLogsBefore,
            limit = logsPerBatch
        ).first()

        while (reportLogs.isNotEmpty()) {
            val deviceId = systemInfoProvider.getDeviceId()
            val uploadDebugLogRecords = reportLogs.map { it.toUploadDebugLogRecordEntity() }
            val uploadDebugLogEntity = UploadDebugLogEntity(
                reportId = uploadDebugLogConfigEntity.reportId,
                deviceId = deviceId,
                records = uploadDebugLogRecords
            )

            // Any emitted value counts as success and any upload error becomes false. Only the
            // first emission is taken.
            val isUploadSuccess = uploadDebugLogRepository.uploadDebugLogs(
                msno = msno,
                namespace = namespace,
                uploadDebugLogEntity = uploadDebugLogEntity,
                publicKey = publicKey
            )
                .map { true }
                .catch { emit(false) }
                .first()

            // A failed upload reports failure even if earlier batches succeeded
            if (!isUploadSuccess) {
                emit(false)
                return@flow
            }

            // Logs are deleted only after their upload succeeded, using the same cutoff and limit
            // as the read. This lets the next read reach the following batch. For example, with
            // logsPerBatch 100 and 250 matching logs, batches of 100, 100 and 50 are sent, then an
            // empty read ends the loop with true.
            debugLogRepository.deleteFirstBatchOfLogsBeforeTimestamp(
                timestamp = uploadDebugLogConfigEntity.reportLogsBefore,
                limit = logsPerBatch
            ).first()
            isAnyReportUploaded = true
            reportLogs = debugLogRepository.getFirstBatchOfLogsBeforeTimestamp(
                timestamp = uploadDebugLogConfigEntity.reportLogsBefore,
                limit = logsPerBatch
            ).first()
        }

        emit(isAnyReportUploaded)
    }.flowOn(Dispatchers.IO)

    override fun uploadDebugLogIfNeeded(
        msno: String,
        namespace: String,
        logsPerBatch: Int
    ): Flow<Boolean> = flow {
        val config = checkShouldUploadDebugLog(
            msno = msno,
            namespace = namespace
        ).first()

        KKDebug.d(TAG, "[UploadDebugLog] config=$config")

        // Disabled reporting emits true, so skipping counts as success rather than failure.
        if (!config.reportEnabled) {
            KKDebug.d(TAG, "[UploadDebugLog] Skip upload debug log")
            emit(true)
            return@flow
        }

        val result = uploadDebugLogsForConfig(
            msno = msno,
            namespace = namespace,
            uploadDebugLogConfigEntity = config,
            logsPerBatch = logsPerBatch
        ).first()

        emit(result)
    }
}

/*
 * Declares the upload-if-needed use case, whose Flow emits a Boolean. The batchSize parameter
 * defaults to LOGS_PER_BATCH (1000).
 */
package com.zalleto.karuta.data.debuglog.useCase

import kotlinx.coroutines.flow.Flow

interface UploadDebugLogUseCase {
    fun uploadDebugLogIfNeeded(
        msno: String,
        namespace: String,
        batchSize: Int = LOGS_PER_BATCH
    ): Flow<Boolean>

    companion object {
        const val LOGS_PER_BATCH = 1000
    }
}

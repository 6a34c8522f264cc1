/*
 * Wraps UploadDebugLogAPI to fetch the upload config for a msno and namespace, get a public key
 * and post a JSON log payload, each moved onto Dispatchers.IO.
 */
package com.zalleto.karuta.data.debuglog.dataSource

import com.lanretix.android.UtaPass.data.api.UploadDebugLogAPI
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogConfigEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody.Companion.toRequestBody

class UploadDebugLogRemoteDataSource(private val uploadDebugLogAPI: UploadDebugLogAPI) {
    /**
     * Maps each response to its data field, so callers receive only the
     * UploadDebugLogConfigEntity.
     */
    fun checkShouldUpdateDebugLog(
        msno: String,
        namespace: String,
    ): Flow<UploadDebugLogConfigEntity> =
        uploadDebugLogAPI.fetchUploadDebugLogConfig(UploadDebugLogAPI.reportTargetForMsno(msno, namespace)).map { it.data }
            .flowOn(Dispatchers.IO)

    fun getPublicKey(): Flow<String> = uploadDebugLogAPI.getPublicKey().flowOn(Dispatchers.IO)

    /**
     * The JSON string is sent as a UTF-8 body with no content type, and map { } drops the response
     * so the Flow emits Unit.
     */
    fun uploadDebugLogs(
        msno: String,
        namespace: String,
        uploadDebugLogsJson: String,
    ): Flow<Unit> =
        uploadDebugLogAPI.uploadDebugLogs(
            UploadDebugLogAPI.reportTargetForMsno(msno, namespace),
            uploadDebugLogsJson.toRequestBody(),
        ).map { }.flowOn(Dispatchers.IO)
}

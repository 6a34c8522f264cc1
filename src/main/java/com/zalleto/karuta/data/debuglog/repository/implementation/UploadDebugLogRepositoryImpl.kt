/*
 * Implements UploadDebugLogRepository on top of UploadDebugLogRemoteDataSource. Config and
 * public-key queries are forwarded directly. An upload first encrypts the whole entity into a JWE
 * string, then sends only that string along with msno and namespace.
 */
package com.zalleto.karuta.data.debuglog.repository.implementation

import com.zalleto.karuta.data.debuglog.dataSource.UploadDebugLogRemoteDataSource
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogConfigEntity
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogEntity
import com.zalleto.karuta.data.debuglog.repository.UploadDebugLogRepository
import kotlinx.coroutines.flow.Flow

internal class UploadDebugLogRepositoryImpl(
    private val uploadDebugLogRemoteDataSource: UploadDebugLogRemoteDataSource
) : UploadDebugLogRepository {
    override fun uploadDebugLogs(
        msno: String,
        namespace: String,
        uploadDebugLogEntity: UploadDebugLogEntity,
        publicKey: String
    ): Flow<Unit> {
        // Encryption runs eagerly when uploadDebugLogs is called, not when the Flow is collected.
        // A malformed key or entity therefore throws here instead of through the returned Flow.
        val jwtString = UploadDebugLogRepository.jwtString(
            publicKey = publicKey,
            uploadDebugLogEntity = uploadDebugLogEntity
        )

        return uploadDebugLogRemoteDataSource.uploadDebugLogs(
            msno,
            namespace,
            jwtString
        )
    }

    /**
     * Forwards to checkShouldUpdateDebugLog on the data source, which returns the config entity
     * unchanged.
     */
    override fun checkShouldUploadDebugLog(
        msno: String,
        namespace: String
    ): Flow<UploadDebugLogConfigEntity> =
        uploadDebugLogRemoteDataSource.checkShouldUpdateDebugLog(msno, namespace)

    override fun getPublicKey(): Flow<String> =
        uploadDebugLogRemoteDataSource.getPublicKey()
}

/*
 * Fetches the remote user agreement and filters it against the last version the user has seen,
 * which is kept in local storage. setUserAgreementShowed later advances that stored version, so
 * the same agreements are not returned again. Both functions return cold flows that run on the IO
 * dispatcher, so nothing happens until a caller collects them.
 */
package com.lanretix.android.UtaPass.data.repository.user

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.entity.UserAgreementInfo
import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementLocalDataSource
import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * <p> Implementation of [UserAgreementRepository] </p>
 */
class UserAgreementRepositoryImpl constructor(
    private val userAgreementRemoteDataSource: UserAgreementRemoteDataSource,
    private val userAgreementLocalDataSource: UserAgreementLocalDataSource
) : UserAgreementRepository {

    companion object {
        private const val TAG = "UserAgreementRepository"
    }

    override fun fetchUserAgreement(): Flow<List<UserAgreementInfo>> = flow {
        // Only the first remote value is used; a null value or an empty remote flow yields an
        // empty list.
        val userAgreement = userAgreementRemoteDataSource.fetchUserAgreement().firstOrNull()
        if (userAgreement == null) {
            emit(emptyList())
            return@flow
        }
        KKDebug.d(TAG, "User Agreement = $userAgreement")
        val lastShowedVersion = userAgreementLocalDataSource.userAgreementLastVersion
        // Items are returned only when the bundle version is newer than the stored one. For
        // example, with 3 stored and a bundle version of 5, every item is returned, each flagged
        // with whether its own version is above 3; a bundle version of 3 gives an empty list.
        if (userAgreement.data.version > lastShowedVersion) {
            emit(userAgreement.data.userAgreements.map {
                it.toUserAgreementInfo(
                    it.version > lastShowedVersion
                )
            })
        } else {
            emit(emptyList())
        }
    }.flowOn(Dispatchers.IO)

    override fun setUserAgreementShowed(lastVersion: Long) = flow {
        val lastShowedVersion = userAgreementLocalDataSource.userAgreementLastVersion
        // Math.max keeps the stored version from moving backward: with 5 stored and lastVersion 3,
        // the value stays 5.
        userAgreementLocalDataSource.userAgreementLastVersion = (
            Math.max(
                lastShowedVersion,
                lastVersion
            )
        )
        // Unit signals to collectors that the write has finished.
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}

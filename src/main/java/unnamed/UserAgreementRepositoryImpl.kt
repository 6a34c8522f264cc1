/*
 * Decides which user-agreement items to show by comparing the remote agreement's version with the
 * last version stored locally, and records a newly agreed version. Both operations are cold flows
 * that run on the IO dispatcher, so nothing happens until they are collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepository
import kotlin.Unit
import com.lanretix.android.UtaPass.common.util.KKDebug

class UserAgreementRepositoryImpl(
    private val userAgreementRemoteDataSource: UserAgreementRepo,
    private val userAgreementLocalDataSource: UserAgreementStorage
) : UserAgreementRepository {
    override fun fetchUserAgreement(): Flow<List<UserAgreement>> {
        return flow {
            val userAgreement: UserAgreementResponse? =
                userAgreementRemoteDataSource.fetchUserAgreementFlow().first()
            // A missing remote agreement emits an empty list, which is the same result as when
            // nothing needs showing.
            if (userAgreement == null) {
                emit(emptyList())
                return@flow
            }
            KKDebug.d(TAG, "User Agreement = $userAgreement")
            val lastShowed: Long = userAgreementLocalDataSource.lastAgreedVersion
            // Example: stored 100 and remote version 100 gives an empty list; remote version 120
            // gives all items, each flagged true only if its updatedAt is greater than 100.
            if (lastShowed >= userAgreement.getContent().getVersion()) {
                emit(emptyList())
            } else emit(
                userAgreement.getContent().getItems().map { item -> item.toAgreement(item.updatedAt > lastShowed) }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun setUserAgreementShowed(versionTime: Long): Flow<Unit> {
        return flow {
            val lastShowed: Long = userAgreementLocalDataSource.lastAgreedVersion
            // The stored version never moves backwards: with 150 stored, a call with 120 keeps
            // 150.
            userAgreementLocalDataSource.setLastAgreedVersion(versionTime.coerceAtLeast(lastShowed))
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        private const val TAG: String = "UserAgreementRepository"
    }
}

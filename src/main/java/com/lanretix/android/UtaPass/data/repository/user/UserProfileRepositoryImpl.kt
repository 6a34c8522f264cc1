/*
 * Keeps the user profile in a local object store, refreshes it from a server store that dagger
 * Lazy creates on first use, and answers profile questions such as B2B, free trial, onboarding and
 * encrypted msno from the local copy. A refresh through get and each onboarding change emit Unit
 * on a shared flow. That emission is launched on the IO dispatcher within the supplied coroutine
 * scope, which defaults to MainScope. Of the repository operations, only get is supported; add,
 * update and remove throw.
 */
package com.lanretix.android.UtaPass.data.repository.user

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus
import com.lanretix.android.UtaPass.data.model.UserProfileInfo
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Implementation of [UserProfileRepository]
 */
class UserProfileRepositoryImpl @Inject constructor(
    private var userProfileServerDataStore: Lazy<ServerDataStore<UserProfileInfo>>,
    private var userProfileLocalDataStore: ObjectLocalDataStore<UserProfileInfo>,
    private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
    coroutineScope: CoroutineScope = MainScope()
) : UserProfileRepository, CoroutineScope by coroutineScope {
    /**
     * No replay is set, so a collector that subscribes after an emission never sees it.
     */
    private val _userProfileInfoChanged = MutableSharedFlow<Unit>()
    override fun getUserProfileInfoChanged(): SharedFlow<Unit> = _userProfileInfoChanged.asSharedFlow()

    /**
     * Returns false when no profile is stored.
     */
    override fun isB2BBundle(): Boolean = userProfileLocalDataStore.getData()?.isB2B ?: false

    /**
     * The debug tools flag forces true regardless of the stored profile.
     */
    override fun isFreeTrialPeriod(): Boolean {
            // For debugging purpose
            if (debugToolsLocalDataStore.isHighTierFTUser) {
                return true
            }
            return userProfileLocalDataStore.getData()?.isFirstMonthFree ?: false
        }

    /**
     * Launching a coroutine lets non-suspending callers notify listeners without waiting for the
     * emission to complete.
     */
    private fun emitUserProfileInfoChanged(): Job = launch(Dispatchers.IO) {
        _userProfileInfoChanged.emit(Unit)
    }

    private fun updateLocalOnBoardingStatus(onBoardingStatus: OnBoardingStatus) {
        // If no profile is stored, the status is dropped, but the change event is still emitted.
        userProfileLocalDataStore.getData()?.onBoardingStatus = onBoardingStatus
        emitUserProfileInfoChanged()
    }

    override fun reset() {
        // The server store is cancelled before the local copy is cleared; calling get on the Lazy
        // here creates the server store if it does not exist yet.
        userProfileServerDataStore.get().cancel()
        userProfileLocalDataStore.clear()
    }

    override fun clearDoOnBoarding() = updateLocalOnBoardingStatus(OnBoardingStatus.OnBoarding)

    override fun setOnBoardingCompleted() = updateLocalOnBoardingStatus(OnBoardingStatus.Completed)

    override fun getOnBoardingStatus(): OnBoardingStatus? {
        return userProfileLocalDataStore.getData()?.onBoardingStatus
    }

    @Throws(UnsupportedOperationException::class)
    override fun add(data: UserProfileInfo?, vararg args: Any): UserProfileInfo {
        throw UnsupportedOperationException("UserProfileRepositoryImpl does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any): UserProfileInfo {
        // At least two args are required, or indexing fails; the server result is cast to
        // UserProfileInfo and saved locally before listeners are notified.
        userProfileLocalDataStore.setData(
            userProfileServerDataStore.get()
                .getData(args[0], args[1]) as UserProfileInfo
        )
        emitUserProfileInfoChanged()
        // The result is read back from the local store rather than taken from the server value
        // directly.
        return userProfileLocalDataStore.getData()
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(data: UserProfileInfo?, vararg args: Any): UserProfileInfo {
        throw UnsupportedOperationException("UserProfileRepositoryImpl does not support update")
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(data: UserProfileInfo?, vararg args: Any): UserProfileInfo {
        throw UnsupportedOperationException("UserProfileRepositoryImpl does not support remove")
    }

    /**
     * sid and kkid become args[0] and args[1] of get.
     */
    @Throws(APIException::class)
    override fun getUserProfile(sid: String, kkid: String): UserProfileInfo {
        return get(sid, kkid)
    }

    /**
     * Returns an empty string when no profile is stored.
     */
    override fun getEncryptedMsno(): String {
        return userProfileLocalDataStore.getData()?.encryptedMsno ?: ""
    }
}

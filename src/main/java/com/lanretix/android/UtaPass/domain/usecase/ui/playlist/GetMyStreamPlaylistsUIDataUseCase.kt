/*
 * Loads the user's stream playlists for display and reports a status code together with the list
 * and sortType. When offline, execute returns with no callback. Users who are not logged in, are
 * on a free trial or are in demo mode get NEED_LOGIN. High-tier users get EMPTY_MY_PLAYLIST or
 * EXIST_MY_PLAYLIST, and in the second case each entry carries a played count from the local
 * playlist repository. Other logged-in users get no callback.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import javax.inject.Inject

class GetMyStreamPlaylistsUIDataUseCase @Inject constructor(
    private val appManager: AppManager,
    private val networkDetector: NetworkDetector,
    private val loginRepository: LoginRepository,
    private val myStreamPlaylistRepository: MyStreamPlaylistRepository,
    private val myLocalPlaylistRepository: MyLocalPlaylistRepository
) : UseCase() {

    /**
     * First argument to notifySuccessListener; the list argument is null only with NEED_LOGIN.
     */
    companion object {
        const val NEED_LOGIN = -1
        const val EMPTY_MY_PLAYLIST = 0
        const val EXIST_MY_PLAYLIST = 1
    }

    /**
     * When true, the fetch skips the cache by using SOURCE instead of CACHE_FIRST.
     */
    var isForceUpdate: Boolean = false
    /**
     * Only the value 7 selects played-count order, and every other value sorts by updatedDate.
     */
    var sortType: Int = 0

    /**
     * A free-trial login or appManager.isAuShopDemo() is treated the same as having no login.
     */
    private fun isNotLoggedInUser(): Boolean {
        return !loginRepository.isLogin() ||
                loginRepository.isFreeTrialLogin() || appManager.isAuShopDemo()
    }

    @Throws(APIException::class)
    private fun getMyPlaylistInfoByGPSID(): List<MyStreamPlaylistInfo> {
        val policy =
            if (isForceUpdate) GetPolicy.SOURCE.getValue() else GetPolicy.CACHE_FIRST.getValue()
        return myStreamPlaylistRepository.getMyPlaylists(policy, loginRepository.sid)
    }

    override fun execute() {
        if (!networkDetector.isConnected()) {
            return
        }

        if (isNotLoggedInUser()) {
            notifySuccessListener(NEED_LOGIN, null, sortType)
            return
        }

        val isHighTierIAP = loginRepository.isHighTierUser()
        if (isHighTierIAP) {
            try {
                val result = getMyPlaylistInfoByGPSID()
                if (result.isEmpty()) {
                    notifySuccessListener(EMPTY_MY_PLAYLIST, result, sortType)
                    return
                }

                // Played counts are kept locally by playlist id and overwrite each server entry's
                // playedCount before sorting.
                result.forEach {
                    it.playedCount = myLocalPlaylistRepository.getPlaylistPlayedCount(it.id)
                }
                // sortedByDescending is stable, so ties keep server order; for example, counts 2,
                // 5, 5 for A, B, C give B, C, A.
                val sortedPlaylist = if (7 == sortType) {
                    result.sortedByDescending { playlist -> playlist.playedCount }
                } else {
                    result.sortedByDescending { playlist -> playlist.updatedDate }
                }

                notifySuccessListener(EXIST_MY_PLAYLIST, sortedPlaylist, sortType)
            } catch (apiException: APIException) {
                // Only APIException is reported here, and other exceptions leave execute.
                notifyErrorListener(apiException)
            }
        }
    }

    /**
     * Tagged with the class name, mid priority, the lock name SYNC_MY_STREAM_PLAYLISTS_LOCK and a
     * None retry policy.
     */
    override fun getConfig(): UseCaseConfig {
        return UseCaseParamsBuilder()
            .addTag(GetMyStreamPlaylistsUIDataUseCase::class.java.simpleName)
            .priority(UseCasePriority.MID)
            .lock("SYNC_MY_STREAM_PLAYLISTS_LOCK")
            .retryPolicy(UseCaseConfig.RetryPolicy.None())
            .build()
    }
}

/*
 * Refreshes an existing login session and reports the outcome both through the event bus and
 * through the login repository's state. execute first checks the network, then calls reLogin only
 * when the repository reports a login. On success it stores the returned identifiers, posts
 * ReLoginSuccessEvent, clears recent-play and history data when the tier changed, and saves
 * last-login info. An APIException from reLogin is turned into a LoginErrorEvent type by
 * onReLoginFailed. Events go through post, which suppresses them once the use case is cancelled,
 * while repository state is always updated.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.URLManager
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent
import com.lanretix.android.UtaPass.data.model.login.ReLoginSuccessEvent
import com.lanretix.android.UtaPass.data.model.login.ReLoginUserInfo
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import de.greenrobot.event.EventBus
import java.util.Date
import javax.inject.Inject

class ReLoginUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val urlManager: URLManager,
    private val networkDetector: NetworkDetector,
    private val loginRepository: LoginRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository,
    private val historyTracksRepository: HistoryTracksRepository
) : UseCase() {
    companion object {
        private const val RELOGIN_TAG = "ReLogin"
    }

    /**
     * The listed codes map directly. -102 is resolved further from the status and code in
     * apiError. Any other code, or -102 with a null or unlisted status, stays UNKNOWN_ERROR.
     * Example: status "401" with code "1" gives ERROR_SESSION_EXPIRED, while code "2" gives
     * UNKNOWN_ERROR.
     */
    private fun onReLoginFailed(e: APIException) {
        val errorCode = e.errorCode
        KKDebug.e(RELOGIN_TAG, "onReLoginFailed -> errorCode = $errorCode")

        // If building the type or message throws, such as the !! on a null description, the catch
        // reports UNKNOWN_ERROR with an empty message instead.
        try {
            var errorType = LoginErrorEvent.UNKNOWN_ERROR
            when (errorCode) {
                -305 -> errorType = LoginErrorEvent.ERROR_INVALID_SYSTEM_TIME
                -303 -> errorType = LoginErrorEvent.ERROR_USER_NOT_EXIST
                -109 -> errorType = LoginErrorEvent.ERROR_API_TIMEOUT
                -108 -> errorType = LoginErrorEvent.ERROR_INVALID_SID
                -103 -> errorType = LoginErrorEvent.ERROR_INVALID_SID
                -101 -> errorType = LoginErrorEvent.ERROR_NETWORK_UNAVAILABLE
                -102 -> {
                    val statusCode = e.apiError.status
                    if (statusCode != null) when (statusCode) {
                        "401" -> if (e.apiError.code == "1") errorType = LoginErrorEvent.ERROR_SESSION_EXPIRED else errorType = LoginErrorEvent.UNKNOWN_ERROR
                        "400" -> if (e.apiError.code == "4") errorType = LoginErrorEvent.ERROR_INVALID_SID else errorType = LoginErrorEvent.UNKNOWN_ERROR
                        "503" -> errorType = LoginErrorEvent.ERROR_SERVER_MAINTENANCE
                    }
                }
            }

            val errorMessage = if (e.apiError == null) "" else e.apiError.description!!
            post(LoginErrorEvent(errorMessage, errorType, false, true))
            loginRepository.setLoginFailedState(errorMessage, errorType, false, true)
        } catch (e1: Exception) {
            e1.printStackTrace()
            post(LoginErrorEvent("", LoginErrorEvent.UNKNOWN_ERROR, false, true))
            loginRepository.setLoginFailedState("", LoginErrorEvent.UNKNOWN_ERROR, false, true)
        }
    }

    /**
     * Each non-null field overwrites the stored value, and a null field keeps the previous one.
     * The success event and state are set even when reLoginUserInfo is null.
     */
    private fun onReLoginSuccess(reLoginUserInfo: ReLoginUserInfo?) {
        KKDebug.i(RELOGIN_TAG, "onReLoginSuccess")
        reLoginUserInfo?.let {
            it.sid?.let { loginRepository.sid = it }
            it.msno?.let { loginRepository.msno = it }
            it.encryptMsno?.let { loginRepository.encryptedMsno = it }
        }

        post(ReLoginSuccessEvent())
        loginRepository.setReLoginSuccessState()
    }

    /**
     * Only the event bus is gated by isCancel; the repository state calls next to each post still
     * run after cancellation.
     */
    private fun post(event: Any) {
        if (!isCancel) {
            eventBus.post(event)
        }
    }

    override fun execute() {
        // Offline: network unavailable is reported to both the bus and the repository, and no
        // request is made.
        if (!networkDetector.isConnected()) {
            post(LoginErrorEvent("", LoginErrorEvent.ERROR_NETWORK_UNAVAILABLE, false, true))
            loginRepository.setLoginFailedState("", LoginErrorEvent.ERROR_NETWORK_UNAVAILABLE, false, true)
            return
        }

        // When not logged in, execute does nothing and reports no event or state.
        if (loginRepository.isLogin()) {
            try {
                // Read before reLogin, so the stored LastLoginInfo records the grace-period state
                // as it was before the refresh.
                val wasGracePeriod = loginRepository.isInGracePeriod()
                val reLoginUserInfo = loginRepository.reLogin()
                onReLoginSuccess(reLoginUserInfo)

                reLoginUserInfo?.apply {
                    // Runs after onReLoginSuccess has stored the new identifiers, using the
                    // returned msno and packageType. Recent-play info and track history are
                    // cleared only when a tier change is reported.
                    if (loginRepository.isTierChanged(msno, packageType)) {
                        recentlyPlayInfoRepository.removeRecentlyPlayInfo()
                        historyTracksRepository.clear()
                    }
                }

                // Uses the repository msno (already updated when returned), uid, the current time
                // as the login time, and licenseDueTime wrapped as a Date, which reads it as epoch
                // milliseconds.
                if (reLoginUserInfo != null) loginRepository.setLastLoginInfo(LastLoginInfo(
                    loginRepository.msno,
                    loginRepository.uid,
                    Date(),
                    reLoginUserInfo.packageType.value,
                    Date(reLoginUserInfo.licenseDueTime),
                    wasGracePeriod
                ))
            } catch (e: APIException) {
                e.printStackTrace()
                // Only APIException is handled here; any other exception propagates out of
                // execute.
                onReLoginFailed(e)
            }
        }
    }
}

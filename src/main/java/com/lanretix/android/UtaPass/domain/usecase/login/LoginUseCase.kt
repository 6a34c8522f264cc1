/*
 * Runs one login attempt and reports the result as events on the EventBus and as state on
 * LoginRepository. execute picks a single path: demo store login, a uid login from automation, a
 * manual au login, or automatic login, which falls back from a stored uid to a guest login. Each
 * server call goes through handleLoginResult, which records the new last-login info and posts a
 * LoginDomainEvent. Each failure goes through onLoginFailed, which stores the error code and posts
 * a LoginErrorEvent. The public flags must be set before execute, and previousMemberShipStatus is
 * captured at its start.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.ActivityManager
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent
import com.lanretix.android.UtaPass.data.model.login.LoginMode
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo
import com.lanretix.android.UtaPass.data.model.login.MembershipStatus
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.login.lola.LolaDataStore
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority

import de.greenrobot.event.EventBus

import java.io.IOException
import java.util.Date

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.runBlocking

/**
 * Per-run options are mutable properties, so one instance carries whatever flags its caller last
 * set.
 */
class LoginUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val auLoginRepository: AuLoginRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository,
    private val historyTracksRepository: HistoryTracksRepository,
    private val mediaManager: MediaManager,
    private val appManager: AppManager,
    private val networkDetector: NetworkDetector,
    private val activityManager: ActivityManager,
    private val deviceManager: DeviceManager,
    private val logoutUseCaseProvider: Provider<LogoutUseCase>
) : UseCase() {

    companion object {
        private const val LOGIN_TAG = "Login"
    }

    /**
     * Set only on the manual login path; while null, restoreLastLoginInfo does nothing.
     */
    private var backedUpLastLoginInfo: LastLoginInfo? = null
    /**
     * Assigned as the first step of execute, and handleLoginResult compares against it, so every
     * login path has to be reached through execute.
     */
    private lateinit var previousMemberShipStatus: MembershipStatus

    /**
     * When non-null, execute logs out a free-trial guest and logs in with this uid, ignoring
     * isManualLogin.
     */
    var loginFromAutomation: LoginFromAutomation? = null
    /**
     * Besides choosing the au login path, this feeds the manual flag of the error event unless the
     * app reports a first login.
     */
    var isManualLogin = false
    /**
     * Used only inside the LoginFailedException that is logged on failure.
     */
    var sourceTag = ""
    /**
     * Passed to every repository login call; it also lets autoLogin run again when the user is
     * already logged in.
     */
    var isForceUpdate = false

    /**
     * Checks run in order: au-id mode without a session fails, an existing session is kept, a
     * stored uid is reused, an installed au id setting fails, and only then is a guest login
     * tried.
     */
    private fun autoLogin() {
        if (loginRepository.loginMode.value == LoginMode.AuId &&
            !loginRepository.isLogin()
        ) {
            KKDebug.i("[$LOGIN_TAG] Ignore auto login because login mode is au id")
            onLoginFailed(-9999, "")
            return
        }

        // With a session and isForceUpdate false, this returns without posting any event.
        if (loginRepository.isLogin() && !isForceUpdate) {
            KKDebug.i("[$LOGIN_TAG] Ignore auto login because already login")
            return
        }

        KKDebug.i("[$LOGIN_TAG] Start auto login")

        val lastLoginInfo = loginRepository.lastLoginInfo
        // A stored uid always wins over a guest login, so a returning user keeps their account.
        if (!lastLoginInfo?.uid.isNullOrEmpty()) {
            lastLoginInfo?.uid?.let { uidLogin(it) }
            return
        }

        // Reports -2 instead of creating a guest account.
        if (deviceManager.isAuIdSettingInstalled()) {
            onLoginFailed(-2, "")

            return
        }

        guestLogin()
    }

    /**
     * Called through runBlocking, so the calling thread waits for the au sign-in to finish. On
     * success, the returned id token is exchanged through auTokenLogin.
     */
    private suspend fun auLogin() {
        var errorMessage = ""

        val activity = activityManager.getTopActivity()
        auLoginRepository.login(activity).onSuccess {
            handleLoginResult {
                loginRepository.auTokenLogin(it.idToken, isForceUpdate)
            }
        }.onFailure {
            KKDebug.e(it)

            // Only a LolaException supplies a message; any other failure is reported with an empty
            // message.
            when (it) {
                is LolaDataStore.LolaException -> {
                    errorMessage = it.result.message
                }
            }

            // The failure is posted before the fallback runs, so listeners see it even if the
            // following autoLogin succeeds.
            onLoginFailed(6, errorMessage)

            // Puts back the last-login info saved before the attempt, then retries automatic
            // login, which can reuse the earlier uid.
            restoreLastLoginInfo {
                autoLogin()
            }
        }
    }

    /**
     * Taken before logoutGuest and the au attempt, so it can be restored if the au login fails.
     */
    private fun backupLastLoginInfo() {
        backedUpLastLoginInfo = loginRepository.lastLoginInfo
    }

    private fun auShopDemoLogin() {
        handleLoginResult {
            loginRepository.auShopLogin(isForceUpdate)
        }
    }

    /**
     * Clears the repository first, so the guest login starts without the previous login data.
     */
    private fun guestLogin() {
        loginRepository.clear()

        handleLoginResult {
            loginRepository.guestLogin(isForceUpdate)
        }
    }

    /**
     * Checks the network again because guestLogin and autoLogin also reach this method without
     * going through execute.
     */
    private fun handleLoginResult(execute: () -> LoginUserInfo?) {
        if (!networkDetector.isConnected()) {
            onLoginFailed(-15, "")
            return
        }

        try {
            loginRepository.setLoggingInState()

            val loginUserInfo = execute.invoke()

            // A null user from the repository counts as failure -306, and the last-login info is
            // left untouched.
            if (loginUserInfo == null) {
                onLoginFailed(-306, "")
                return
            }

            onLoginSuccess(loginUserInfo)

            // Example: when the tier check reports a change, the recently played info and the
            // track history are both cleared.
            val hasMsnoChanged = loginRepository.isTierChanged(
                loginUserInfo.msno,
                loginUserInfo.packageType,
            )

            // Tier changed: clear recently played info and track history
            if (hasMsnoChanged) {
                recentlyPlayInfoRepository.removeRecentlyPlayInfo()
                historyTracksRepository.clear()
            }

            val lastLoginInfo = loginRepository.lastLoginInfo
            // With the same msno as the stored login, the free-trial check on the stored uid
            // decides. With a different msno or no stored login, the result is true.
            val isFirstLogin = if (lastLoginInfo != null &&
                loginUserInfo.msno == lastLoginInfo.msno
            ) {
                loginRepository.isFreeTrialLogin(lastLoginInfo.uid.orEmpty())
            } else {
                true
            }

            loginRepository.setIsFirstLogin(isFirstLogin)

            loginRepository.setLastLoginInfo(
                LastLoginInfo(
                    msno = loginUserInfo.msno,
                    uid = loginUserInfo.uid,
                    date = Date(),
                    packageType = loginUserInfo.packageType.value,
                    licenseDueDate = Date(loginUserInfo.licenseDueTime),
                    isInGracePeriod = loginUserInfo.isInGracePeriod,
                ),
            )

            val isLogin = loginRepository.isLogin()
            // The uid is logged only while isLogin holds; otherwise "null" is printed.
            KKDebug.d(LOGIN_TAG, "uid: ${if (isLogin) loginUserInfo.uid else null}")
            KKDebug.v(
                LOGIN_TAG,
                "MemberShipStatus: ${loginRepository.memberShipStatus}",
            )

            loginRepository.loginByAnotherUser = false

            // Compares against the status captured at the start of execute, so a change is seen
            // across the whole run.
            val hasMembershipStatusChanged = previousMemberShipStatus !=
                loginRepository.memberShipStatus
            // post skips the event if the use case was cancelled, but setLoginSuccessState below
            // still runs.
            post(
                LoginDomainEvent(
                    hasMembershipStatusChanged,
                    loginUserInfo,
                ),
            )

            loginRepository.setLoginSuccessState(hasMembershipStatusChanged)
        } catch (exception: APIException) {
            parseAPIException(exception)
        } catch (exception: IOException) {
            // Network I/O errors are reported with the same -15 code used when there is no
            // connection.
            exception.printStackTrace()
            onLoginFailed(-15, exception.message.orEmpty())
        }
    }

    /**
     * handle and convert APIException(server)
     * to LoginFailedException(client)
     */
    private fun parseAPIException(exception: APIException) {
        // Stays -9999 for any server code or nested status/code pair not matched below.
        var errorCode = -9999

        when (exception.errorCode) {
            -306 -> errorCode = -20
            -305 -> errorCode = -8
            -109 -> errorCode = -100
            -108,
            -103,
            -> errorCode = -10

            -303 -> errorCode = -13
            -302 -> errorCode = -12
            -301 -> errorCode = -11
            -101 -> errorCode = -15
            -102 -> when (exception.apiError?.status) {
                "400" -> when (exception.apiError?.code) {
                    "4" -> {
                        errorCode = -10
                    }
                }
                "401" -> when (exception.apiError?.code) {
                    "6" -> {
                        errorCode = 6
                    }

                    "7" -> {
                        // Without the au id setting, this falls back to a guest login and returns,
                        // so no failure is reported.
                        if (deviceManager.isAuIdSettingInstalled()) {
                            errorCode = -22
                        } else {
                            guestLogin()
                            return
                        }
                    }
                }
                "503" -> errorCode = -13
            }
        }

        // The message is the API error's description, or empty when there is no apiError.
        val errorMessage = if (exception.apiError == null) "" else exception.apiError.description!!
        onLoginFailed(errorCode, errorMessage)
    }

    private fun uidLogin(uid: String) {
        handleLoginResult {
            loginRepository.uidLogin(uid, isForceUpdate)
        }
    }

    private fun post(event: Any) {
        // Runs on every post, even when the event itself is skipped because of cancellation.
        appManager.setIsFirstLogin(false)

        if (!isCancel()) {
            eventBus.post(event)
        }
    }

    private fun logoutGuest() {
        // Acts only for a free-trial login. It runs a fresh LogoutUseCase directly on this thread
        // before the new login starts.
        if (loginRepository.isFreeTrialLogin()) {
            logoutUseCaseProvider.get()
                .apply {
                    this.isEnableAutoTrialLogin = false
                    this.isLogoutAST = false
                }.execute()
        }
    }

    private fun onLoginSuccess(loginUserInfo: LoginUserInfo) {
        // Resets the stored error code and installs the license content key before any events are
        // posted.
        loginRepository.loginErrorCode = 0
        mediaManager.setStreamContentKey(loginUserInfo.licenseContentKey)
    }

    private fun onLoginFailed(errorCode: Int, errorMessage: String) {
        KKDebug.e(LOGIN_TAG, "onLoginFailed -> errorCode = $errorCode")

        KKDebug.e(
            LOGIN_TAG,
            LoginFailedException(
                errorCode,
                errorMessage,
                sourceTag,
            ),
        )

        // The code and message stay on the repository until the next success resets the code to 0.
        loginRepository.loginErrorCode = errorCode
        loginRepository.loginErrorMessage = errorMessage
        post(
            LoginErrorEvent(
                errorCode,
                if (appManager.isFirstLogin()) false else isManualLogin,
            ),
        )

        loginRepository.setLoginFailedState(
            "",
            errorCode,
            if (appManager.isFirstLogin()) false else isManualLogin,
        )
    }

    private fun restoreLastLoginInfo(execute: () -> Unit) {
        // Without a backup, the callback is skipped and no retry happens.
        backedUpLastLoginInfo?.let {
            loginRepository.setLastLoginInfo(it)
            execute.invoke()
        }
    }

    /**
     * Registers the class name as tag, the "LOGIN_LOCK" lock and HIGH priority with the base
     * UseCase.
     */
    override fun config(): UseCaseConfig? {
        return UseCaseParamsBuilder()
            .addTag(this::class.java.simpleName)
            .lock("LOGIN_LOCK")
            .priority(UseCasePriority.HIGH)
            .build()
    }

    override fun execute() {
        previousMemberShipStatus = loginRepository.memberShipStatus

        if (!networkDetector.isConnected()) {
            onLoginFailed(-15, "")
            return
        }

        // Demo mode takes precedence over automation, manual and automatic login.
        if (appManager.isAuShopDemo()) {
            auShopDemoLogin()
            return
        }

        loginFromAutomation?.let {
            logoutGuest()
            uidLogin(it.uid)
            return
        }

        if (isManualLogin) {
            backupLastLoginInfo()
            logoutGuest()
            runBlocking { auLogin() }
            return
        }

        autoLogin()
    }

    /**
     * Uid supplied by an automated caller; it bypasses the stored last-login info.
     */
    data class LoginFromAutomation(val uid: String)
}

/*
 * Runs login, logout and user-profile use cases through the executor in response to EventBus
 * events, and starts or stops background work around a login session. Login requests, error codes
 * and testing events each pick a use case and its flags. A LoginDomainEvent fetches the profile
 * and schedules the re-login, metering, analysis and debug-log workers. A successful profile fetch
 * decides whether to reset MyUta re-download info. scheduleLock and the coroutine job let destroy
 * cancel pending coroutines and workers without a scheduling step slipping in between.
 */
package com.lanretix.android.UtaPass.interactor

import android.content.Context
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.login.ReLoginSuccessEvent
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.login.GetUserProfileUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LogoutUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.ResetReDownloadMyUtaInfoUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.event.LoginTestingEvent
import com.lanretix.android.UtaPass.event.LogoutTestingEvent
import com.lanretix.android.UtaPass.schedule.AnalysisAPIWorker
import com.lanretix.android.UtaPass.schedule.MeteringWorker
import com.lanretix.android.UtaPass.schedule.PodcastMeteringWorker
import com.lanretix.android.UtaPass.schedule.ReLoginWorker
import com.lanretix.android.UtaPass.schedule.UploadDebugLogWorkerManager
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase
import com.zalleto.karuta.data.debuglog.useCase.ReportTargetNamespace
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class LoginInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val context: Context,
    private val loginUseCaseProvider: Provider<LoginUseCase>,
    private val logoutUseCaseProvider: Provider<LogoutUseCase>,
    private val loginRepository: LoginRepository,
    private val getUserProfileUseCaseProvider: Provider<GetUserProfileUseCase>,
    private val lastLoginLocalDataStoreProvider: Provider<LastLoginLocalDataStore>,
    private val resetReDownloadMyUtaInfoUseCase: Provider<ResetReDownloadMyUtaInfoUseCase>,
    private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
    private val userProfileRepository: UserProfileRepository,
    private val debugLogInterceptionUseCaseProvider: Provider<DebugLogInterceptionUseCase>,
) : Interactor(eventBus, executor) {
    /**
     * Shared by destroy, onEvent(LoginDomainEvent) and the debug-log coroutine, so worker
     * scheduling and cancellation never interleave.
     */
    private val scheduleLock = Any()

    private val job = Job()
    /**
     * cancelChildren in destroy cancels only the launched coroutines, not job itself, so this
     * scope can still launch new work afterwards.
     */
    private val coroutineScope = CoroutineScope(job + Dispatchers.IO)
    override fun destroy() {
        super.destroy()

        // Cancelling children and workers under the lock means a debug-log coroutine waiting at
        // its own synchronized block enters only afterwards, where ensureActive stops it before it
        // starts the upload worker.
        synchronized(scheduleLock) {
            job.cancelChildren()
            cancelReLoginAndMeteringSchedule()
        }
    }

    private fun cancelReLoginAndMeteringSchedule() {
        ReLoginWorker.cancel(context.applicationContext)
        MeteringWorker.cancel(context.applicationContext)
        PodcastMeteringWorker.cancel(context.applicationContext)
        AnalysisAPIWorker.cancelAnalysis(context.applicationContext)
        UploadDebugLogWorkerManager.stop(context.applicationContext)
    }

    /**
     * Does nothing without stored last-login data. The reset runs for a non-high-tier package
     * (with no debug high-tier override) that is not a free-trial login. It also runs for a
     * high-tier package, or a debug high-tier user, when the account is outside the grace period
     * and neither debug FT nor GP flag is set. For example, a high-tier package in its grace
     * period keeps its MyUta info.
     */
    private fun checkMyUtaDirWithHighTier() {
        val lastLoginLocalData = lastLoginLocalDataStoreProvider.get().get()
        if (lastLoginLocalData == null) return
        if (lastLoginLocalData.packageType != PackageType.HIGH_TIER.value && !debugToolsLocalDataStore.isHighTierUser()) {
            if (!loginRepository.isFreeTrialLogin()) {
                executor.asyncExecute(resetReDownloadMyUtaInfoUseCase.get(), TAG)
            }
        } else {
            if (!loginRepository.isInGracePeriod() &&
                !debugToolsLocalDataStore.isHighTierFTUser() &&
                !debugToolsLocalDataStore.isHighTierGPUser()
            ) {
                executor.asyncExecute(resetReDownloadMyUtaInfoUseCase.get(), TAG)
            }
        }
    }

    /**
     * With isDebugLogTest true, a successful fetch re-enters the debug-log path with the
     * repository's encrypted msno, which may have been filled in by the fetch.
     */
    internal fun getUserProfile(isDebugLogTest : Boolean = false) {
        val getUserProfileUseCase = getUserProfileUseCaseProvider.get()
        getUserProfileUseCase.setOnSuccessListener {
            checkMyUtaDirWithHighTier()
            if (isDebugLogTest) {
                startUploadingAndUpdateMsnoForDebugLog(loginRepository.encryptedMsno)
            }
        }
        executor.asyncExecute(getUserProfileUseCase, TAG)
    }

    fun onEvent(loginEvent: LoginEvent) {
        // Any other event name is ignored.
        when (loginEvent.name) {
            "LOGIN" -> startLogin(false)
            "FORCE_LOGIN" -> logoutAndLoginAgain()
            "AST_MANUAL_LOGIN" -> userManualLogin(loginEvent.sourceTag)
        }
    }

    private fun logoutAndLoginAgain() {
        val logoutUseCase = logoutUseCaseProvider.get()
        // Marks the logout so the logout use case can act as the first half of a forced re-login.
        logoutUseCase.isReLoginAST = true
        executor.asyncExecute(logoutUseCase, TAG)
    }

    private fun startLogin(isForceUpdate: Boolean) {
        val useCase = loginUseCaseProvider.get()
        useCase.isForceUpdate = isForceUpdate
        executor.asyncExecute(useCase, TAG)
    }

    fun onEventMainThread(loginErrorEvent: LoginErrorEvent) {
        val errorCode = loginErrorEvent.errorCode
        // Error code -21 triggers a forced login
        if (errorCode == -21) {
            startLogin(true)
        }
    }

    /**
     * The event itself is not read; any re-login success only refreshes the profile.
     */
    fun onEventMainThread(reLoginSuccessEvent: ReLoginSuccessEvent?) {
        getUserProfile()
    }

    fun onEvent(loginTestingEvent: LoginTestingEvent) {
        val useCase = loginUseCaseProvider.get()
        // Passes the test event's uid to the login use case as an automation login.
        useCase.loginFromAutomation = LoginUseCase.LoginFromAutomation(loginTestingEvent.uid)
        executor.asyncExecute(useCase, TAG)
    }

    fun onEvent(logoutTestingEvent: LogoutTestingEvent) {
        val useCase = logoutUseCaseProvider.get()
        executor.asyncExecute(useCase, TAG)
    }

    fun onEvent(loginDomainEvent: LoginDomainEvent) {
        // The profile fetch runs asynchronously, so it may finish before or after the workers
        // below are scheduled.
        getUserProfile()
        // Holding the lock keeps destroy from cancelling workers partway through this scheduling.
        synchronized(scheduleLock) {
            ReLoginWorker.schedule(context.applicationContext)
            MeteringWorker.schedule(context.applicationContext)
            PodcastMeteringWorker.schedule(context.applicationContext)
            AnalysisAPIWorker.scheduleAnalysis(context.applicationContext)
            startUploadingAndUpdateMsnoForDebugLog(loginDomainEvent.loginUserInfo.encryptedMsno)
        }
    }

    private fun userManualLogin(sourceTag: String) {
        val loginUseCase = loginUseCaseProvider.get()
        // A manual login always forces an update and carries the source tag of the request.
        loginUseCase.isForceUpdate = true
        loginUseCase.isManualLogin = true
        loginUseCase.sourceTag = sourceTag
        executor.asyncExecute(loginUseCase, TAG)
    }

    private fun startUploadingAndUpdateMsnoForDebugLog(msno: String?) {
        // Runs on the IO dispatcher so waiting on the msno update does not block the
        // event-delivery thread.
        coroutineScope.launch {
            if (msno == null) {
                // No msno yet: fetch the user profile, which retries with the stored msno
                getUserProfile(true)
            } else {
                // Suspends until the msno update flow emits its first value, so the upload worker
                // starts only after the new msno is recorded.
                debugLogInterceptionUseCaseProvider.get().updateMsno(msno).first()
                synchronized(scheduleLock) {
                    // Throws CancellationException if destroy cancelled this coroutine while it
                    // was suspended or waiting for the lock, so no upload worker starts after
                    // teardown.
                    ensureActive()
                    UploadDebugLogWorkerManager.start(
                        context.applicationContext,
                        msno,
                        ReportTargetNamespace.NewBackendSmartPassMusic.toNamespace()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passed to every asyncExecute call as the tag for this interactor's use cases.
         */
        private val TAG = LoginInteractor::class.java.simpleName
    }
}

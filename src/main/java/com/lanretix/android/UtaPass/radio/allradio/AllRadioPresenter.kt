/*
 * Presenter for the all-radio screen. It loads the categorized radio list, starts playback of a
 * chosen radio, and records analytics and analysis module data for that play. A login-permission
 * check either posts a manual login event or shows a login error state. Failures of the list load
 * go through one shared listener that picks a login, maintenance, service-unavailable or offline
 * view. Between startListenData and stopListenData, media and buffer events are turned into status
 * values and pushed to the view's now-playing indicator.
 */
package com.lanretix.android.UtaPass.radio.allradio

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferBufferingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferIdleEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferWaitingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.model.radio.CategoryRadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType
import com.lanretix.android.UtaPass.domain.usecase.radio.GetAllRadioUseCase
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Event
import com.lanretix.android.UtaPass.util.growth.Events

import de.greenrobot.event.EventBus

import java.net.HttpURLConnection

import javax.inject.Inject
import javax.inject.Provider

/**
 * Fragment-scoped and injected. Each operation takes a use case from its Provider, configures it
 * with apply, and hands it to an executor, so results arrive later through listeners.
 */
@FragmentScope
class AllRadioPresenter @Inject constructor(
        private val useCaseExecutor: UseCaseExecutor,
        private val eventBus: EventBus,
        private val networkDetector: NetworkDetector,
        private val mediaManager: MediaManager,
        private val loginRepository: LoginRepository,
        private val getAllRadioUseCaseProvider: Provider<GetAllRadioUseCase>,
        private val playRadioRadioProgramUseCaseProvider: Provider<PlayRadioProgramUseCase>,
        private val checkViewPermissionUseCaseProvider: Provider<CheckViewPermissionUseCase>,
        private val deviceManager: DeviceManager,
        private val analysisFavoriteSongRepository: AnalysisFavoriteSongRepository,
        private val analysisPlayInfoRepository: AnalysisPlayInfoRepository
) : BasePresenterImpl<AllRadioContract.View>(useCaseExecutor), AllRadioContract.Presenter {

    companion object {
        /**
         * Tag passed with the permission-check execution.
         */
        private val TAG = AllRadioPresenter::class.java.simpleName
        /**
         * Module value that playRadio writes to both analysis repositories before any
         * program-specific info.
         */
        private val ANALYSIS_PLAY_INFO_MODULE = AnalysisPlayInfoModule.RADIO_SEE_ALL.value
    }

    /**
     * Used only by loadRadioList. A LoginRequiredException with a code other than -101 produces no
     * view change at all.
     */
    private val onErrorListener = UseCase.OnErrorListener { error, _ ->
        when (error) {
            is LoginRequiredException -> {
                if (error.errorCode == -101) {
                    view?.showLoginView(false, loginRepository.loginErrorCode)
                }
            }
            is APIException -> {
                // Only -102 changes the outcome. It requires apiError.status to parse as an
                // integer, and -101, -109 and every other code end in the same non-maintenance
                // error view.
                when (error.errorCode) {
                    // -102 carries an HTTP status in the API error
                    -102 -> showHttpErrorView(Integer.parseInt(error.apiError.status))
                    -101,
                    -109 -> showApiErrorView(false)
                    else -> showApiErrorView(false)
                }
            }
            else -> showApiErrorView(false)
        }
    }

    /**
     * Maps the permission result to a view state. For example, granted with isManualLogin false
     * calls setLoginErrorView(-2, false), which falls to the else branch and shows the login view
     * with code -2.
     */
    override fun checkUIPermission(isManualLogin: Boolean) {
        executor.asyncExecute(checkViewPermissionUseCaseProvider.get().apply {
            permissionType = ViewPermissionType.LOGIN_PERMISSION
            setOnSuccessListener { result ->
                when(result[0] as ViewPermissionResultType) {
                    ViewPermissionResultType.GRANTED_LOGIN_PERMISSION -> {
                        when(isManualLogin){
                            true -> login()
                            false -> setLoginErrorView(-2, false)
                        }
                    }
                    ViewPermissionResultType.DENIED_LOGIN_PERMISSION -> {
                        // Shows the login view with -1 in both cases; a manual request also gets
                        // the no-permission dialog.
                        setLoginErrorView(-1, false)

                        if (isManualLogin) {
                            view?.showNoLoginPermissionDialog(deviceManager.isAuIdSettingInstalled())
                        }
                    }
                    else -> {}
                }
            }
            // On failure, the repository's stored login error code decides the view, and the
            // manual flag is passed through.
            setOnErrorListener { _, _ ->
                setLoginErrorView(loginRepository.loginErrorCode, isManualLogin)
            }
        }, TAG)
    }

    /**
     * Reloads the whole list; also called after login and when the network check finds a
     * connection.
     */
    override fun loadRadioList() {
        useCaseExecutor.asyncExecute(getAllRadioUseCaseProvider.get().apply {
            setOnSuccessListener {
                // Unchecked cast: the first success element must be a list of CategoryRadioInfo.
                view?.setRadioCardList(it[0] as MutableList<CategoryRadioInfo>)
            }

            setOnErrorListener(onErrorListener)
        })
    }

    override fun playRadio(radioInfo: RadioInfo, moduleName: String) {
        val playRadioProgramUseCase = playRadioRadioProgramUseCaseProvider.get().apply {
            this.radioInfo = radioInfo
            setAmplitudeModuleData(moduleName)

            // Only -102 with HTTP 404 reaches the view, as the offline dialog; every other
            // playback error is dropped here.
            setOnErrorListener { error, _ ->
                if (error is APIException) {
                    if (error.errorCode == -102) {
                        if (Integer.parseInt(error.apiError.status) == HttpURLConnection.HTTP_NOT_FOUND) {
                            view?.showRadioOfflineDialog()
                        }
                    }
                }
            }

        }
        // Execution is asynchronous, so the analysis and analytics calls below run right after
        // scheduling, whether or not playback later succeeds.
        executor.asyncExecute(playRadioProgramUseCase, playRadioProgramUseCase.TAG)

        setAnalysisPlayInfoModule(ANALYSIS_PLAY_INFO_MODULE)
        // The station id is always recorded as module info 2.
        setAnalysisPlayInfoModuleInfo2(radioInfo.radioStation.id)

        // Both the program and its id may be null; only when both exist are the program event
        // tracked and module info set.
        radioInfo.radioProgram?.let {
            val programId = it.id

            if (programId != null) {
                val event: Event = Events.playRadioProgramWithProgramId(programId)

                Analytics.getInstance().trackEvent(event)

                setAnalysisPlayInfoModuleInfo(programId)
            }
        }

        // Tracked for every play, keyed by station category.
        val event: Event = Events.playRadioProgramInAllStations(radioInfo.radioStation.category)

        Analytics.getInstance().trackEvent(event)
    }

    /**
     * Keeps the favorite-song and play-info repositories on the same module.
     */
    override fun setAnalysisPlayInfoModule(module: String) {
        analysisFavoriteSongRepository.setModule(module)
        analysisPlayInfoRepository.setModule(module)
    }

    override fun setAnalysisPlayInfoModuleInfo(moduleInfo: String) {
        analysisFavoriteSongRepository.setModuleInfo(moduleInfo)
        analysisPlayInfoRepository.setModuleInfo(moduleInfo)
    }

    /**
     * Intentionally does nothing on this screen.
     */
    override fun setAnalysisPlayInfoCategoryModule(categoryName: String) {}

    /**
     * Only the play-info repository receives module info 2.
     */
    override fun setAnalysisPlayInfoModuleInfo2(moduleInfo2: String) {
        analysisPlayInfoRepository.setModuleInfo2(moduleInfo2)
    }

    /**
     * 0 shows loading, -1 and -15 have fixed views, and isManualLogin matters only in the else
     * branch, for example -2 → showLoginView(isManualLogin, -2).
     */
    override fun setLoginErrorView(loginErrorCode: Int, isManualLogin: Boolean) {
        when (loginErrorCode) {
            0 -> view?.showLoadingView()
            -1 -> view?.showLoginView(false, loginErrorCode)
            -15 -> view?.showNoNetworkView()
            else -> view?.showLoginView(isManualLogin, loginErrorCode)
        }
    }

    override fun startListenData() {
        // The registration checks make repeated start or stop calls harmless.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun stopListenData() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * When the util says the animator applies to all-radio, the current track id is shown. A null
     * track yields the string "null" through toString. Otherwise the indicator is cleared with an
     * empty id and STOPPED, but keeps the given buffer status.
     */
    override fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        if (NowplayingIndicatorUtil.isShowAnimatorOnAllRadio(playbackStatus, mediaManager.playlist)) {
            view?.updateNowplayingPlaylistIndicator(mediaManager.currentPlaylistTrack?.id.toString(), playbackStatus, bufferStatus)
        } else {
            view?.updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus)
        }
    }

    /**
     * Priority is maintenance, then connected but failing service, then offline.
     */
    private fun showApiErrorView(isSystemUnavailable: Boolean) {
        when {
            isSystemUnavailable -> view?.onSystemMaintenanceMode(loginRepository.loginErrorMessage)
            networkDetector.isConnected() -> view?.onServiceUnavailableMode()
            else -> view?.onOfflineMode()
        }
    }

    private fun showHttpErrorView(httpErrorCode: Int) {
        when (httpErrorCode) {
            // Only 503 selects maintenance mode; 500 and all other statuses behave alike.
            HttpURLConnection.HTTP_INTERNAL_ERROR -> showApiErrorView(false)
            HttpURLConnection.HTTP_UNAVAILABLE -> showApiErrorView(true)
            else -> showApiErrorView(false)
        }
    }

    private fun login() {
        // Posts on the default EventBus instance. The presenter itself subscribes to
        // LoginDomainEvent, not LoginEvent.
        EventBus.getDefault().post(LoginEvent("AST_MANUAL_LOGIN"))
    }

    override fun checkNetworkStatus() {
        // The block re-checks connectivity before choosing between offline mode and a list reload.
        networkDetector.delayRunIfNotConnected {
            if (!networkDetector.isConnected()) {
                view?.onOfflineMode()
            } else {
                loadRadioList()
            }
        }
    }

    override fun syncPlayButtonStatus() {
        // Re-reads both statuses from MediaManager, for use when no event has arrived, such as on
        // screen return.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: LoginDomainEvent) {
        // Refreshes the list once a login completes.
        loadRadioList()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        // Each media event substitutes a fixed playback status and keeps the manager's current
        // buffer status.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        // Completion, like playback start below, is shown as PAUSED rather than STOPPED.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        // A playback error clears the indicator the same way as a stop.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaBufferIdleEvent) {
        // Buffer events do the reverse: they keep the current playback status and pass a literal
        // buffer value (idle 0, loading 1, buffering 2, waiting 3, loaded 4).
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, 0)
    }

    fun onEventMainThread(event: MediaBufferLoadingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, 1)
    }

    fun onEventMainThread(event: MediaBufferWaitingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, 3)
    }

    fun onEventMainThread(event: MediaBufferBufferingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, 2)
    }

    fun onEventMainThread(event: MediaBufferLoadedEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, 4)
    }
}

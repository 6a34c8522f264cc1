/*
 * Drives the recommended-radio screen by running use cases and letting their success and error
 * listeners pick which view mode to show or which radio cards to render. Startup runs
 * checkIfNeedForceUpdate, then checkNetworkStatus, then loadRadioList. A forced update sets a flag
 * that keeps later full card lists away from the view. Event bus handlers only receive events
 * between startListenData and stopListenData. They reload the list on login or network changes,
 * refresh one card on program updates and refresh the play/pause icon on playback events.
 */
package com.lanretix.android.UtaPass.radio.recommend

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.UpdateInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.RecommendRadioUpdateEvent
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.radio.CancelRecommendRadioUpdateTimerUseCase
import com.lanretix.android.UtaPass.domain.usecase.radio.GetRecommendRadioUseCase
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramUseCase
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

/**
 * Every view call goes through view?, so a result that arrives while no view is attached is
 * dropped without error.
 */
@ChildFragmentScope
class RecommendRadioPresenter @Inject constructor(
    private val useCaseExecutor: UseCaseExecutor,
    private val eventBus: EventBus,
    private val networkDetector: NetworkDetector,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val getRecommendRadioUseCaseProvider: Provider<GetRecommendRadioUseCase>,
    private val playRadioPlaylistUseCaseProvider: Provider<PlayRadioProgramUseCase>,
    private var updateUseCaseProvider: Provider<UpdateUseCase>,
    private var cancelRecommendRadioUpdateTimerUseCaseProvider: Provider<CancelRecommendRadioUpdateTimerUseCase>,
    private val analysisFavoriteSongRepository: AnalysisFavoriteSongRepository,
    private val analysisPlayInfoRepository: AnalysisPlayInfoRepository
) : BasePresenterImpl<RecommendRadioContract.View>(useCaseExecutor), RecommendRadioContract.Presenter {

    companion object {
        private val TAG = RecommendRadioPresenter::class.java.simpleName
        /**
         * Evaluated once; playRadio writes it as the module to both analysis repositories,
         * whatever moduleName the caller passes.
         */
        private val ANALYSIS_PLAY_INFO_MODULE = AnalysisPlayInfoModule.RADIO_TAB.value
    }

    /**
     * Only the update check writes this. While it is true, loadRadioList discards its results, but
     * loadRadioListFromProgramUpdate does not check it.
     */
    private var isNeedForceUpdate = false
    /**
     * Passed as the target on every full reload and kept until setRedirectRadioInfo replaces it,
     * including with null.
     */
    private var redirectRadioInfo: RadioInfo? = null

    override fun checkIfNeedForceUpdate() {
        val uc = updateUseCaseProvider.get()
        // Expects the first result to be an UpdateInfo.
        uc.setOnSuccessListener { results ->
            val updateInfo = results[0] as UpdateInfo

            // streamAction 2 requires a forced update before anything else
            if (updateInfo.streamAction == 2) {
                isNeedForceUpdate = true
                view?.onForceUpdateMode()
            } else {
                isNeedForceUpdate = false
                // A logged-in user goes on to the connectivity check and list load; otherwise the
                // not-logged-in mode is shown and no list is requested.
                if (loginRepository.isLogin()) {
                    checkNetworkStatus()
                } else {
                    view?.onASTNotLoginMode()
                }
            }
        }

        // A failed update check does not block the screen: it goes straight to the connectivity
        // check, without the login test.
        uc.setOnErrorListener { _, _ -> checkNetworkStatus() }

        executor.asyncExecute(uc, uc.TAG)
    }

    override fun isPlayingRadioInCurrentPage(): Boolean {
        return if (this.mediaManager.isPlayingRadio && this.mediaManager.isPlaying) {
            // True only while a radio is playing and the current track id equals the page's radio
            // identity converted to Long.
            this.mediaManager.currentPlaylistTrack?.id == this.view?.getCurrentRadioIdentity()?.toLong()

        } else {
            false
        }
    }

    override fun loadProgramHistory(radioInfo: RadioInfo) {
        // A radio without a program or program id triggers no navigation.
        radioInfo.radioProgram?.id?.apply {
            view?.toProgramHistory(this)
        }
    }

    override fun loadRadioList() {
        val grruc = getRecommendRadioUseCaseProvider.get()
        grruc.targetRadioInfo = redirectRadioInfo

        // The first result is the card list and the second an Int; both are handed to the view
        // unchanged.
        grruc.setOnSuccessListener { results ->
            if (!isNeedForceUpdate) {
                view?.setRadioCardList(
                    results[0] as List<RadioInfo>,
                    results[1] as Int
                )
            }
        }

        // The shared listener turns failures into maintenance, generic-error or offline modes.
        grruc.setOnErrorListener(onErrorListener)

        useCaseExecutor.asyncExecute(grruc)
    }

    override fun loadRadioListFromProgramUpdate(radioInfo: RadioInfo){
        val grruc = getRecommendRadioUseCaseProvider.get()
        grruc.targetRadioInfo = radioInfo

        // Unlike loadRadioList, this ignores the force-update flag and the redirect target and
        // asks the view to update only the given radio.
        grruc.setOnSuccessListener { results ->
            view?.updateSingleRadioInfo(results[0] as List<RadioInfo>, results[1] as Int)
        }

        grruc.setOnErrorListener(onErrorListener)

        useCaseExecutor.asyncExecute(grruc)
    }

    override fun playRadio(radioInfo: RadioInfo, moduleName: String) {
        val prpuc = this.playRadioPlaylistUseCaseProvider.get()
        prpuc.radioInfo = radioInfo
        // moduleName reaches only the use case; the analysis repositories get the fixed radio-tab
        // module below.
        prpuc.setAmplitudeModuleData(moduleName)

        this.executor.asyncExecute(prpuc, prpuc.TAG)

        setAnalysisPlayInfoModule(ANALYSIS_PLAY_INFO_MODULE)
        // moduleInfo2 always receives the station id, while moduleInfo and the program-id event
        // are set only when the program has an id.
        setAnalysisPlayInfoModuleInfo2(radioInfo.radioStation.id)

        radioInfo.radioProgram?.id?.apply {
            Analytics.getInstance().trackEvent(Events.playRadioProgramWithProgramId(this))
            setAnalysisPlayInfoModuleInfo(this)
        }

        // Tracked on every play, with or without a program id.
        Analytics.getInstance().trackEvent(Events.playRadioProgramInRadio())
    }

    override fun setAnalysisPlayInfoModule(module: String) {
        // Both repositories get the same module so that favourite and play analysis share one
        // context.
        this.analysisFavoriteSongRepository.setModule(module)
        this.analysisPlayInfoRepository.setModule(module)
    }

    override fun setAnalysisPlayInfoModuleInfo(moduleInfo: String) {
        this.analysisFavoriteSongRepository.setModuleInfo(moduleInfo)
        this.analysisPlayInfoRepository.setModuleInfo(moduleInfo)
    }

    override fun startListenData() {
        // The isRegistered guards let start and stop be called repeatedly without registering or
        // unregistering twice.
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
     * Maintenance mode shows the login repository's error message. Other failures are split by
     * connectivity into the something-wrong mode or the offline state.
     */
    private fun showApiErrorView(isSystemUnavailable: Boolean) {
        if (isSystemUnavailable) {
            view?.onSystemMaintenanceMode(loginRepository.loginErrorMessage)
        } else {
            if (networkDetector.isConnected()) {
                view?.onSomethingWrongMode()
            } else {
                view?.onNetworkStatusChanged(false)
            }
        }
    }

    /**
     * For example, 503 leads to maintenance mode, while 500 or any other code, such as 404, takes
     * the generic path.
     */
    private fun showHttpErrorView(httpErrorCode: Int) {
        when (httpErrorCode) {
            500 ->
                showApiErrorView(false)
            503 ->
                showApiErrorView(true)
            else ->
                showApiErrorView(false)
        }
    }

    private val onErrorListener: UseCase.OnErrorListener =
        UseCase.OnErrorListener { e, _ ->
            when (e) {
                is APIException -> {
                    // Only error code -102 carries an HTTP status, taken from getAPIError and
                    // converted to Int. Other API codes and non-API exceptions take the generic
                    // path.
                    when (e.errorCode) {
                        -102 ->
                            showHttpErrorView((e.getAPIError().status).toInt())
                        else ->
                            showApiErrorView(false)
                    }
                }
                else ->
                    showApiErrorView(false)
            }
        }

    /**
     * A login change reloads the list directly, without the update or network checks.
     */
    fun onEventMainThread(event: LoginDomainEvent) {
        loadRadioList()
    }

    fun onEventMainThread(event: NetworkStatusEvent) {
        checkNetworkStatus()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        view?.updatePlayPauseIcon()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        view?.updatePlayPauseIcon()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        // The runnable checks connectivity again when it runs and leaves the icon untouched if the
        // device is still offline.
        networkDetector.delayRunIfNotConnected(Runnable {
            if (!networkDetector.isConnected()) {
                return@Runnable
            }

            view?.updatePlayPauseIcon()
        })
    }

    /**
     * Handled the same way as a stop: the icon is refreshed only once connectivity is confirmed.
     */
    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        networkDetector.delayRunIfNotConnected(Runnable {
            if (!networkDetector.isConnected()) {
                return@Runnable
            }

            view?.updatePlayPauseIcon()
        })
    }

    /**
     * Program-update events refresh only the radio they carry.
     */
    fun onEventMainThread(event: RecommendRadioUpdateEvent){
        loadRadioListFromProgramUpdate(event.radioInfo)
    }

    override fun cancelUpdateProgram(){
        // No listeners are attached, so neither success nor failure reaches the view.
        this.executor.asyncExecute(cancelRecommendRadioUpdateTimerUseCaseProvider.get())
    }

    override fun checkNetworkStatus() {
        // The view always hears the current connectivity first; the list reloads only when
        // connected. For example, offline gives onNetworkStatusChanged(false) and no load.
        this.networkDetector.delayRunIfNotConnected(Runnable {
            this.view?.onNetworkStatusChanged(this@RecommendRadioPresenter.networkDetector.isConnected())

            if (!this@RecommendRadioPresenter.networkDetector.isConnected()) {
                return@Runnable
            }

            this@RecommendRadioPresenter.loadRadioList()
        })
    }

    override fun pauseRadio(){
        // Pausing is requested through the event bus rather than through mediaManager.
        this.eventBus.post(AudioActionEvent.pause())
    }

    override fun setAnalysisPlayInfoCategoryModule(categoryName: String) {}

    override fun setAnalysisPlayInfoModuleInfo2(moduleInfo2: String) {
        this.analysisPlayInfoRepository.setModuleInfo2(moduleInfo2)
    }

    override fun setRedirectRadioInfo(radioInfo: RadioInfo?){
        // Takes effect on the next loadRadioList call, which reads it when building the use case.
        redirectRadioInfo = radioInfo
    }
}

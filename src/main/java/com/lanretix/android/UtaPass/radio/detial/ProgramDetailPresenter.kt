/*
 * Drives a radio program detail screen. It loads a program's details through a use case, shapes
 * them into a list for the view and caches that list, then schedules timer-driven refreshes around
 * the program's start and end. Failures lead to network, maintenance or service-unavailable pages.
 * While listening is on, network status events re-run the load with the last program and flag.
 * Playing a program first pushes module and id tags into both analysis repositories and analytics,
 * then runs the play use case.
 */
package com.lanretix.android.UtaPass.radio.detial

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.model.radio.ProgramActionInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.radio.GetProgramDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import de.greenrobot.event.EventBus

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject
import javax.inject.Provider

class ProgramDetailPresenter @Inject constructor(
    private val useCaseExecutor: UseCaseExecutor,
    private val getProgramDetailUseCaseProvider: Provider<GetProgramDetailUseCase>,
    private val playRadioPlaylistUseCaseProvider: Provider<PlayRadioProgramUseCase>,
    private val networkDetector: NetworkDetector,
    private val eventBus: EventBus,
    private val deviceManager: DeviceManager,
    private val analysisFavoriteSongRepository: AnalysisFavoriteSongRepository,
    private val analysisPlayInfoRepository: AnalysisPlayInfoRepository
) : BasePresenterImpl<ProgramDetailContract.View>(useCaseExecutor),
    ProgramDetailContract.Presenter {
    /**
     * These hold the last program and flag passed to loadProgramDetailData, so a reconnect event
     * can reload the same program; the program is null until the first load.
     */
    private var radioInfo: RadioInfo? = null
    private var isProtocol = false
    /**
     * Caches the built detail list; once it is non-empty, later loads reuse it and skip the use
     * case.
     */
    private var programDetailInfoData: MutableList<Any> = ArrayList()
    private var timer: Timer? = null

    // Schedules a refresh at the program's end time and, if it has not started yet, at its start time
    private fun setTimer(radioInfo: RadioInfo) {
        // Cancelling first drops the refreshes set for an earlier program. A cancelled Timer
        // cannot take new tasks, hence the fresh instance.
        timer?.cancel()
        timer = Timer()
        if (radioInfo.radioProgram != null) {
            // Program times are in seconds and the clock in milliseconds, so an end time 30 s
            // ahead gives a delay of about 30000 ms. A past time gives a negative delay, and
            // nothing is scheduled.
            var timerTime =
                radioInfo.radioProgram!!.endTime * 1000 - System.currentTimeMillis()
            if (timerTime > 0) {
                timer?.schedule(UpdateProgramTimerTask(), timerTime)
            }
        }
        // For a program already under way the start delay is negative, so only the end refresh is
        // set; a future program gets both.
        if (radioInfo.radioProgram != null) {
            var timerTime =
                radioInfo.radioProgram!!.startTime * 1000 - System.currentTimeMillis()
            if (timerTime > 0) {
                timer?.schedule(UpdateProgramTimerTask(), timerTime)
            }
        }
    }

    override fun loadProgramDetailData(radioInfo: RadioInfo, isProtocol: Boolean) {
        this.radioInfo = radioInfo
        this.isProtocol = isProtocol
        view?.showLoading()
        // The connectivity check runs inside delayRunIfNotConnected, and if the device is still
        // offline the error page replaces the loading state.
        networkDetector.delayRunIfNotConnected {
            if (!networkDetector.isConnected()) {
                view?.showNetworkErrorPage()
            } else {
                // Cached data is shown at once, but the timers are still rebuilt from the given
                // program.
                if (programDetailInfoData.isNotEmpty()) {
                    view?.updateUI(programDetailInfoData, deviceManager.isTablet)
                    setTimer(radioInfo)
                } else {
                    getProgramDetailUseCaseProvider.get().run {
                        this.radioInfo = radioInfo
                        this.isProtocol = isProtocol
                        setOnSuccessListener { objects ->
                            val programInfo = objects[0] as RadioInfo
                            val infoList: MutableList<Any> = ArrayList()
                            // The list order is the program name (only when present), then the
                            // action info, then the full RadioInfo. Without a name the list has
                            // two items.
                            programInfo.radioProgram?.name?.let { infoList.add(it) }
                            infoList.add(ProgramActionInfo(programInfo))
                            infoList.add(programInfo)
                            // The cache is refilled in place, so it holds the latest successful
                            // result.
                            programDetailInfoData.clear()
                            programDetailInfoData.addAll(infoList)
                            view?.updateUI(infoList, deviceManager.isTablet)
                            setTimer(programInfo)
                        }

                        // Only an APIException carries a code. -109 and unknown codes show service
                        // unavailable, -101 shows the network error page, and -102 defers to the
                        // API error's HTTP status. Any other throwable shows service unavailable.
                        setOnErrorListener { t, data ->
                            if (t is APIException) {
                                when (t.errorCode) {
                                    -109 -> {
                                        view?.showServiceUnavailablePage()
                                    }
                                    -101 -> {
                                        view?.showNetworkErrorPage()
                                    }
                                    -102 -> {
                                        val errorCode = t.apiError.status.toInt()
                                        showHttpErrorView(errorCode)
                                    }
                                    else -> {
                                        view?.showServiceUnavailablePage()
                                    }
                                }
                            } else {
                                view?.showServiceUnavailablePage()
                            }
                        }
                        executor.asyncExecute(this, TAG)
                    }
                }
            }
        }
    }

    /**
     * A 503 status shows the maintenance page; 500 and every other status show the
     * service-unavailable page.
     */
    private fun showHttpErrorView(errorCode: Int) {
        when (errorCode) {
            503 -> {
                view?.showSystemMaintenancePage()
            }
            500 -> {
                view?.showServiceUnavailablePage()
            }
            else -> {
                view?.showServiceUnavailablePage()
            }
        }
    }

    override fun setAnalysisPlayInfoModule(module: String) {
        analysisFavoriteSongRepository.setModule(module)
        analysisPlayInfoRepository.setModule(module)
    }

    override fun setAnalysisPlayInfoCategoryModule(categoryName: String) {
    }

    override fun setAnalysisPlayInfoModuleInfo(moduleInfo: String) {
        analysisFavoriteSongRepository.setModuleInfo(moduleInfo)
        analysisPlayInfoRepository.setModuleInfo(moduleInfo)
    }

    override fun setAnalysisPlayInfoModuleInfo2(moduleInfo2: String) {
        analysisPlayInfoRepository.setModuleInfo2(moduleInfo2)
    }

    override fun playRadio(
        radioInfo: RadioInfo,
        moduleName: String,
        source: String,
        playlistNo: String
    ) {
        // The module and module info 2 (the station id) are always set. Module info and the
        // per-program analytics event are set only when the program has an id.
        setAnalysisPlayInfoModule(ANALYSIS_PLAY_INFO_MODULE)
        setAnalysisPlayInfoModuleInfo2(radioInfo.radioStation.id)
        radioInfo.radioProgram?.id?.let {
            Analytics.getInstance().trackEvent(Events.playRadioProgramWithProgramId(it))
            setAnalysisPlayInfoModuleInfo(it)
        }
        Analytics.getInstance().trackEvent(Events.playRadioProgramInDetail())
        playRadioPlaylistUseCaseProvider.get().run {
            this.radioInfo = radioInfo
                setAmplitudeModuleData(moduleName)
                setAmplitudeExternalSourceProperty(source)
                setAmplitudePlaylistNoProperty(playlistNo)
                executor.asyncExecute(this, TAG)
            }
    }

    /**
     * The isRegistered checks make repeated start or stop calls no-ops.
     */
    override fun startListenData() {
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
     * Greenrobot EventBus delivers methods named like this on the main thread. On reconnect it
     * reloads only if a program was loaded before; on loss of network it shows the error page at
     * once.
     */
    fun onEventMainThread(event: NetworkStatusEvent) {
        if (networkDetector.isConnected()) {
            radioInfo?.let { loadProgramDetailData(it, isProtocol) }
        } else {
            view?.showNetworkErrorPage()
        }
    }

    override fun cancelTimer() {
        // The timer is left in place; the next setTimer call cancels it again and creates a new
        // one.
        timer?.cancel()
    }

    /**
     * Runs on the Timer's own background thread and asks the view, if attached, to refresh.
     */
    inner class UpdateProgramTimerTask : TimerTask() {
        override fun run() {
            view?.apply { refreshData() }
        }
    }

    companion object {
        private val ANALYSIS_PLAY_INFO_MODULE =
            AnalysisPlayInfoModule.RADIO_PROGRAM_DETAIL.value
    }
}

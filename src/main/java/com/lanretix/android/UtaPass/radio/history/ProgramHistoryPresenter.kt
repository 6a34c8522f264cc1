/*
 * Drives a radio program's history screen. It loads the history through a use case, flattens the
 * result into one list for the view and turns failures into error pages. The last requested
 * programId is kept so that reconnection and MyUta registration events can reload the same
 * program. Playback events from EventBus keep the now-playing highlight in step, but they only
 * arrive between startListenData and stopListenData. Play, context-menu and analysis calls are
 * passed on to use cases and analysis repositories.
 */
package com.lanretix.android.UtaPass.radio.history

import android.os.Bundle
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.radio.ProgramHistoryInfo
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.radio.GetProgramHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider

@FragmentScope
class ProgramHistoryPresenter @Inject
constructor(private val useCaseExecutor: UseCaseExecutor,
            private val getProgramHistoryUseCaseProvider: Provider<GetProgramHistoryUseCase>,
            private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
            private val networkDetector: NetworkDetector,
            private val mediaManager: MediaManager,
            private val eventBus: EventBus,
            private val getStreamTrackItemContextMenuUseCase: Provider<GetStreamTrackItemContextMenuUseCase>,
            private val playRadioProgramSongUseCaseProvider: Provider<PlayRadioProgramSongUseCase>,
            private val loginRepository: LoginRepository,
            private val analysisFavoriteSongRepository: AnalysisFavoriteSongRepository,
            private val analysisPlayInfoRepository: AnalysisPlayInfoRepository
)
    : BasePresenterImpl<ProgramHistoryContract.View>(useCaseExecutor), ProgramHistoryContract.Presenter {

    // Set only by loadProgramHistory and null until the first load, so the reload handlers do
    // nothing before a program has been requested.
    private var programId: String? = null

    // A status of 503 gets the maintenance page, while 500 and every other status get the
    // service-unavailable page (for example, 404 shows service unavailable).
    private fun showHttpErrorView(httpErrorCode: Int) {
        when (httpErrorCode) {
            500 -> view?.showServiceUnavailablePage()
            503 -> view?.showSystemMaintenancePage()

            else -> view?.showServiceUnavailablePage()
        }
    }

    // Before the view starts playback, the analysis context is tagged with the radio song-list
    // module, the passed programId as module info and the "stationId" argument as module info2,
    // each only when present.
    override fun clickMyUtaPlay(trackProperty: TrackProperty?, playFromPlaylistId: String?, moduleName: String, playlistTitle: String, playlistId: String, playlistType: String, trackOrder: Int, programId: String?, arguments: Bundle?) {
        setAnalysisPlayInfoModule(ANALYSIS_PLAY_INFO_MODULE)
        // This uses the programId parameter, which hides the stored field of the same name.
        programId?.let { setAnalysisPlayInfoModuleInfo(it) }
        // Module Info 2
        arguments?.getString("stationId")?.let {
            setAnalysisPlayInfoModuleInfo2(it)
        }
        Analytics.getInstance().trackEvent(Events.playRadioSongListMyUtaSong())
        view?.onPlayMyUta(trackProperty, playFromPlaylistId, moduleName, playlistTitle, playlistId, playlistType, trackOrder)
    }

    // The first element of the success result is cast to Boolean. No error listener is set here,
    // so a failed query leaves the view unchanged.
    override fun getIsInGracePeriod() {
        val isGracePeriodUseCase = getIsGracePeriodUseCaseProvider.get()
        isGracePeriodUseCase.setOnSuccessListener {
            view?.updateGracePeriodStatus(it[0] as Boolean)
        }
        useCaseExecutor.asyncExecute(isGracePeriodUseCase, isGracePeriodUseCase.TAG)
    }

    override fun loadProgramHistory(programId: String) {
        // It is stored before connectivity is checked, so a later NetworkStatusEvent can retry
        // even when this attempt ends on the network error page.
        this.programId = programId

        networkDetector.delayRunIfNotConnected(Runnable {
            // The runnable checks connectivity again when it runs, so it still falls back to the
            // network error page if the device is offline at that moment.
            if (!networkDetector.isConnected()) {
                view?.showNetworkErrorPage()
            } else {
                val programHistoryUseCase = getProgramHistoryUseCaseProvider.get()

                programHistoryUseCase.setOnSuccessListener {
                    // The success result carries the ProgramHistoryInfo at index 0 and the
                    // high-tier flag at index 1.
                    val programHistoryInfo = it[0] as ProgramHistoryInfo
                    val list = ArrayList<Any>()
                    val isHighTierUser = it[1] as Boolean

                    // Only programInfoList decides the empty page, so a description or playlist
                    // alone is never shown.
                    if (programHistoryInfo.programInfoList.isEmpty()) {
                        view?.showEmptyItemPage()
                    } else {
                        // The order is the description, then the playlist if there is one, then
                        // the program entries; with a playlist and 3 programs the list has 5
                        // items, and without one it has 4.
                        list.add(programHistoryInfo.programDescriptionInfo)

                        programHistoryInfo.programPlaylistInfo?.let { list.add(it) }
                        list.addAll(programHistoryInfo.programInfoList)

                        view?.updateHistoryProgramPage(list, programHistoryInfo.programPlaylistInfo?.playlistId, isHighTierUser)
                        // This runs after the list is handed to the view so that the track now
                        // playing can be highlighted in it.
                        syncNowplayingPlaylistTrackIndicatorStatus()
                    }
                }
                programHistoryUseCase.setOnErrorListener { error, _ ->
                    when (error) {
                        is APIException -> {
                            when (error.getErrorCode()) {
                                APIException.ErrorCodes.API_ERROR -> {
                                    // The API status is parsed to Int, so "503" leads to the
                                    // maintenance page and "500" to service unavailable.
                                    showHttpErrorView(error.getAPIError().status.toInt())
                                }
                                // A timeout and any unrecognised error code both end on the
                                // service-unavailable page, and only NETWORK_ERROR shows the
                                // network page.
                                APIException.ErrorCodes.TIMEOUT -> view?.showServiceUnavailablePage()
                                APIException.ErrorCodes.NETWORK_ERROR -> view?.showNetworkErrorPage()
                                else -> view?.showServiceUnavailablePage()
                            }
                        }
                        else -> view?.showServiceUnavailablePage()
                    }
                }
                // The program id must be set on the fresh use case before it is executed.
                programHistoryUseCase.programId = programId
                useCaseExecutor.asyncExecute(programHistoryUseCase, programHistoryUseCase.TAG)
            }
        })
    }

    @Suppress("unused")
    fun onEventMainThread(event: NetworkStatusEvent) {
        // When the connection comes back, the last program is reloaded; losing the connection
        // shows the network error page straight away.
        if (networkDetector.isConnected()) {
            programId?.let { loadProgramHistory(it) }
        } else {
            view?.showNetworkErrorPage()
        }
    }

    override fun playPlaylist(programId: String, startOrder: Int, moduleName: String) {
        // A new use case is built on every call with the program, the starting track order and the
        // module name. It runs asynchronously, and nothing is reported back to the view here.
        val playRadioProgramSongUseCase = playRadioProgramSongUseCaseProvider.get()
        playRadioProgramSongUseCase.programId = programId
        playRadioProgramSongUseCase.startOrder = startOrder
        playRadioProgramSongUseCase.setAmplitudeModuleData(moduleName)
        useCaseExecutor.asyncExecute(playRadioProgramSongUseCase, TAG)
    }

    override fun setAnalysisPlayInfoModule(module: String) {
        // Both repositories get the same module, so favorite and play-info analytics stay in step.
        analysisFavoriteSongRepository.setModule(module)
        analysisPlayInfoRepository.setModule(module)
    }

    override fun setAnalysisPlayInfoModuleInfo(moduleInfo: String) {
        analysisFavoriteSongRepository.setModuleInfo(moduleInfo)
        analysisPlayInfoRepository.setModuleInfo(moduleInfo)
    }

    override fun setAnalysisPlayInfoCategoryModule(categoryName: String) {
    }

    override fun setAnalysisPlayInfoModuleInfo2(moduleInfo2: String) {
        // Unlike module and module info, info2 goes only to the play-info repository.
        analysisPlayInfoRepository.setModuleInfo2(moduleInfo2)
    }

    override fun startContextMenuIntent(trackInfo: TrackInfo) {
        val useCase = getStreamTrackItemContextMenuUseCase.get()
        useCase.trackInfo = trackInfo
        // The first element of the result is cast to the list of menu entries for the bottom
        // sheet.
        useCase.setOnSuccessListener { args ->
            view?.onCreateBottomSheetMenu(args[0] as List<ContextMenuInfo>)
        }
        useCaseExecutor.asyncExecute(useCase, useCase.TAG)
    }

    override fun startListenData() {
        // The isRegistered guard makes a repeated call a no-op instead of a second registration.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun stopListenData() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun syncNowplayingPlaylistTrackIndicatorStatus() {
        // The view is highlighted only when the helper agrees and a current track exists. When the
        // helper agrees but there is no track, the view is left as it is; otherwise passing null
        // clears the highlight.
        val isShow = NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(mediaManager.getPlaylist().playlistType,
                mediaManager.getCurrentPlaylistTrack(), mediaManager.getPlayFrom(), 10)
        if (isShow) {
            val currentPlaylistTrack = mediaManager.getCurrentPlaylistTrack()
            if (currentPlaylistTrack != null) {
                view?.updateNowplayingPlaylistTrackIndicator(currentPlaylistTrack)
            }
        } else {
            view?.updateNowplayingPlaylistTrackIndicator(null)
        }
    }

    @Suppress("unused")
    fun onEventMainThread(event: MyUtaEvent.Register) {
        // A MyUta registration reloads the last requested program, if there is one, so the list is
        // rebuilt from fresh data.
        programId?.let { loadProgramHistory(it) }
    }

    @Suppress("unused")
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        // Start, complete, playing, paused, stopped and error events all resync the now-playing
        // highlight in the same way.
        syncNowplayingPlaylistTrackIndicatorStatus()
    }

    @Suppress("unused")
    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowplayingPlaylistTrackIndicatorStatus()
    }

    @Suppress("unused")
    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingPlaylistTrackIndicatorStatus()
    }

    @Suppress("unused")
    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingPlaylistTrackIndicatorStatus()
    }

    @Suppress("unused")
    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingPlaylistTrackIndicatorStatus()
    }

    @Suppress("unused")
    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingPlaylistTrackIndicatorStatus()
    }

    @Suppress("unused")
    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        // Only the affected stream audio is passed to the view, so the list is not reloaded.
        view?.updateDownloadStatus(event.streamAudio)
    }

    override fun isHighTierUser(): Boolean {
        return loginRepository.isHighTierUser()
    }

    override fun loadPlaylist(plyalistId: String, folder: Int) {
        // This only navigates; no playlist data is fetched here.
        view?.goToPlaylistPage(plyalistId, folder)
    }

    companion object {
        /**
         * This tag is used when executing the play use case, while the other calls use each use
         * case's own TAG.
         */
        private val TAG = ProgramHistoryPresenter::class.java.simpleName

        /**
         * The module value is shared by clickMyUtaPlay for every MyUta play started from this
         * screen.
         */
        private val ANALYSIS_PLAY_INFO_MODULE = AnalysisPlayInfoModule.RADIO_PROGRAM_SONG_LIST.value
    }
}

/*
 * Presenter for the downloaded-songs library screen. It loads the list in two chained steps: first
 * a re-download check, whose result is stored in reDownloadMyUtaListResult, then a song-list use
 * case that receives that result. The outcome is sent to the view, and afterwards the now-playing
 * indicator is resynced. Between startListenData and stopListenData it listens on the EventBus:
 * playback events resync the indicator, while media, auth, download and re-download events reload
 * the list with the last requested sortBy. The tooltip methods read the stored check result, so
 * they reflect whichever load finished last.
 */
package com.lanretix.android.UtaPass.library.download

import android.util.Pair
import com.lanretix.android.UtaPass.base.BasePresenterImpl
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
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.AddReDownloadedMyUtaInfoEvent
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.GetDownloadAllTooltipPreferenceUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleDownloadAllTooltipUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType

/**
 * Each method gets its use case from the matching Provider at call time and sets it up there,
 * rather than reusing a shared field. View calls are null-safe throughout, so any result that
 * arrives after the view is detached is dropped.
 */
class DownloadSongPresenter @Inject constructor(
    executor: UseCaseExecutor,
    private val eventBus: EventBus,
    private val mediaManager: MediaManager,
    private val systemPreference: SystemPreference,
    private val networkDetector: NetworkDetector,
    private val getDownloadSongUseCaseProvider: Provider<GetDownloadSongUseCase>,
    private val playAllLocalTracksUseCaseProvider: Provider<PlayAllLocalTracksUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<GetLocalTrackContextMenuUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val loginRepository: LoginRepository,
    private val checkReDownloadMyUtaListCaseProvider: Provider<CheckReDownloadMyUtaListUseCase>,
    private val getDownloadAllTooltipPreferenceUseCaseProvider: Provider<GetDownloadAllTooltipPreferenceUseCase>,
    private val toggleDownloadAllTooltipUseCaseProvider: Provider<ToggleDownloadAllTooltipUseCase>
) : BasePresenterImpl<DownloadSongContract.View>(executor), DownloadSongContract.Presenter {

    /**
     * TAG and UI are the tag arguments passed to executor.asyncExecute; some calls pass only TAG
     * or a use case's own TAG instead.
     */
    companion object {
        private val TAG = DownloadSongPresenter::class.java.simpleName
        private val UI = TAG + "_UI"
    }

    /**
     * Last sort value given to loadDownloadSong. The event handlers reuse it when they reload, so
     * a reload keeps the user's current ordering.
     */
    private var sortBy = 4

    /**
     * Starts as NO_RE_DOWNLOAD_MY_UTA_LIST, so before the first load finishes the re-download view
     * and tooltip count as absent. Each completed re-download check overwrites it.
     */
    private var reDownloadMyUtaListResult = CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST

    /**
     * Hands the current stored check result to the preference use case. The view is changed only
     * when the first result element is false: the tooltip is shown with the grace-period due date
     * if a re-download list exists, and hidden otherwise. When the element is true, the view is
     * left as it is.
     */
    override fun checkReDownloadAllMyUtaTooltip() {
        val getReDownloadAllMyUtaTooltipUseCase = getDownloadAllTooltipPreferenceUseCaseProvider.get()
        getReDownloadAllMyUtaTooltipUseCase.reDownloadMyUtaListResult = reDownloadMyUtaListResult
        getReDownloadAllMyUtaTooltipUseCase.setOnSuccessListener {
            val isNeedToShowTooltip = it[0] as Boolean
            if (!isNeedToShowTooltip) {
                if (isShowReDownloadAllMyUtaView)
                    view?.showReDownloadAllMyUtaTooltip(loginRepository.gracePeriodDueDate)
                else
                    view?.hideReDownloadAllMyUtaTooltip()
            }
        }
        executor.asyncExecute(getReDownloadAllMyUtaTooltipUseCase, TAG, UI)
    }

    /**
     * The tooltip is hidden only after the toggle use case succeeds; if it fails, the tooltip
     * stays on screen.
     */
    override fun closeReDownloadAllMyUtaTooltip() {
        val useCase = toggleDownloadAllTooltipUseCaseProvider.get()
        useCase.setOnSuccessListener {
            view?.hideReDownloadAllMyUtaTooltip()
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * A null argument throws at the !! before any use case runs. No success listener is attached,
     * so this method itself never updates the view.
     */
    override fun deleteTrack(deleteTrackInfo: TrackInfo?) {
        val useCase = deleteLocalTrackUseCaseProvider.get()
        useCase.setTrackProperty(deleteTrackInfo!!.property)
        useCase.setDeleteDownloadStreamSong(true)
        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * Shows loading first, then runs the check and the list load in sequence. The list use case is
     * created and started only inside the check's success callback. If the check fails, nothing
     * more happens and the sortBy field keeps its old value.
     */
    override fun loadDownloadSong(sortBy: Int) {
        view?.showLoading()
        val checkReDownloadUseCase = checkReDownloadMyUtaListCaseProvider.get()
        checkReDownloadUseCase.setOnSuccessListener {
            // Stored before the list use case is built, so isShowReDownloadAllMyUtaView in
            // initList below reflects this same load.
            reDownloadMyUtaListResult = it[0] as CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult
            val useCase = getDownloadSongUseCaseProvider.get()
            this.sortBy = sortBy
            useCase.sortBy = sortBy
            useCase.reDownloadMyUtaListResult = reDownloadMyUtaListResult
            useCase.setOnSuccessListener {
                // The result array is read by position: result kind, item list, count and state
                // checker. A change to that order or those types fails here with a
                // ClassCastException.
                val result = it[0] as GetDownloadSongUseCase.DownloadSongResult
                val list = it[1] as List<Pair<String, LazyItem<*>>>
                val count = it[2] as Int
                val downloadStateChecker = it[3] as DownloadStateChecker
                loginRepository.isHighTierUser()
                when (result) {
                    // HAS_DOWNLOAD_SONG and HAS_MIX_DOWNLOAD_SONG pass true as initList's fourth
                    // argument; only HAS_RE_DOWNLOAD_SONG passes false.
                    GetDownloadSongUseCase.DownloadSongResult.HAS_DOWNLOAD_SONG -> {
                        view?.initList(list,
                                                count,
                                                isShowReDownloadAllMyUtaView,
                                                true,
                                                loginRepository.packageType,
                                                loginRepository.gracePeriodDueDate,
                                                downloadStateChecker)
                    }
                    GetDownloadSongUseCase.DownloadSongResult.HAS_MIX_DOWNLOAD_SONG -> {
                        view?.initList(list,
                                                count,
                                                isShowReDownloadAllMyUtaView,
                                                true,
                                                loginRepository.packageType,
                                                loginRepository.gracePeriodDueDate,
                                                downloadStateChecker)
                    }
                    GetDownloadSongUseCase.DownloadSongResult.HAS_RE_DOWNLOAD_SONG -> {
                        view?.initList(list,
                                                count,
                                                isShowReDownloadAllMyUtaView,
                                                false,
                                                loginRepository.packageType,
                                                loginRepository.gracePeriodDueDate,
                                                downloadStateChecker)
                    }
                    // An empty library resets the stored sort preference to 4. The sortBy field
                    // still keeps the value that was requested.
                    GetDownloadSongUseCase.DownloadSongResult.NO_DOWNLOAD_SONG -> {
                        updateSortBy(4)
                        view?.showEmptyDownloadSong()
                    }
                }

                // Runs for every result kind, including the empty one.
                syncNowplayingTrackIndicatorStatus()
            }
            // The list load runs under the check use case's TAG plus UI, while the check itself at
            // the end runs under TAG alone.
            executor.asyncExecute(useCase, checkReDownloadUseCase.TAG, UI)
        }
        executor.asyncExecute(checkReDownloadUseCase, TAG)
    }

    /**
     * True only for HAS_RE_DOWNLOAD_MY_UTA_LIST; every other stored result hides the re-download
     * view.
     */
    private val isShowReDownloadAllMyUtaView: Boolean
        get() = CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.HAS_RE_DOWNLOAD_MY_UTA_LIST == reDownloadMyUtaListResult

    /**
     * This and the other playback handlers below only recompute the now-playing highlight; they do
     * not reload the list.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    /**
     * If trackProperty is null, no start track is set. contentMode is passed as the sort order, so
     * playback follows the list order the caller gives. The remaining settings are fixed for this
     * screen.
     */
    override fun playTrack(contentMode: Int,
                           trackProperty: TrackProperty?,
                           moduleName: String,
                           playlistPlayBehaviorType: String,
                           amplitudeInfo: AmplitudeInfoCollection) {
        val useCase = playAllLocalTracksUseCaseProvider.get()
        trackProperty?.let {
            useCase.setStartWithTrackId(it.id)
        }
        useCase.setSortBy(contentMode)
        useCase.setAmplitudeModuleData(moduleName)
        useCase.setPlayFrom(PlayFrom.downloadSongPage())
        useCase.setMimeType(1)
        useCase.setPlaylistPlayBehaviorType(playlistPlayBehaviorType)
        useCase.setPlaylistId("download_playlist")
        useCase.setContentAuthority(268435456)
        useCase.setAmplitudePlaylistNoProperty(amplitudeInfo.getPlaylistNo())
        useCase.setAmplitudeComplexModuleProperty(amplitudeInfo.getComplexModule())
        useCase.setRecentlyPlayInfoType(RecentlyPlayInfoType.DownloadedSongs)
        executor.asyncExecute(useCase, useCase.TAG)
        // Called right after the use case is queued, not on success, so the now-playing screen
        // opens even if playback later fails.
        view?.startNowplaying(false)
    }

    /**
     * The menu list built for this track comes back as the first result element and is passed to
     * the view to build the bottom sheet.
     */
    override fun startContextMenuIntent(trackProperty: TrackProperty) {
        val useCase = getLocalTrackContextMenuUseCaseProvider.get()
        useCase.trackProperty = trackProperty
        useCase.setOnSuccessListener {
            view?.onCreateBottomSheetMenu(it[0] as List<ContextMenuInfo>)
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * The isRegistered checks make repeated start or stop calls harmless no-ops.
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
     * The highlight depends on four inputs: the current playlist track, the content mode, whether
     * the playlist type is DOWNLOAD_SONGS, and whether playback came from the download-song, FLAC
     * or video page. Passing null to the view clears the highlight.
     */
    override fun syncNowplayingTrackIndicatorStatus() {
        val playlistTrack = mediaManager.currentPlaylistTrack
        val isDownloadSongsPage = mediaManager.isPlayFrom(PlayFrom.PAGE_DOWNLOAD_SONG,
                PlayFrom.PAGE_FLAC,
                PlayFrom.PAGE_VIDEO)
        val isShowNowplayingIndicator = NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(
                playlistTrack,
                mediaManager.contentMode,
                mediaManager.playlist.playlistType == PlaylistType.DOWNLOAD_SONGS,
                isDownloadSongsPage)
        if (isShowNowplayingIndicator) {
            view?.updateNowplayingTrackIndicator(playlistTrack!!.trackProperty)
        } else {
            view?.updateNowplayingTrackIndicator(null)
        }
    }

    /**
     * Only pushes the saved sort type to the view; it does not reload the list.
     */
    override fun updateDownloadSongsOrder() {
        val type = systemPreference.downloadedSongSortByType
        view?.asDefaultSort(type)
    }

    /**
     * Only persists the value; the list is reordered on the next loadDownloadSong call.
     */
    override fun updateSortBy(sortType: Int) {
        systemPreference.downloadedSongSortByType = sortType
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    /**
     * Any media update reloads the list with the last requested sortBy.
     */
    fun onEventMainThread(event: MediaUpdateEvent) {
        loadDownloadSong(sortBy)
    }

    /**
     * An auth status change reloads the list the same way, which also reruns the re-download
     * check.
     */
    fun onEventMainThread(event: MediaUpdateEvent.AuthStatusChanged) {
        loadDownloadSong(sortBy)
    }

    /**
     * Fires on every network change but acts only when disconnected; regaining the connection does
     * nothing here.
     */
    fun onEventMainThread(event: NetworkStatusEvent) {
        if (!networkDetector.isConnected()) {
            view?.hideDownloadConfirmDialog()
        }
    }

    /**
     * Download changes trigger a full reload, including the re-download check.
     */
    fun onEventMainThread(event: OnDemandEvent.DownloadSongs) {
        loadDownloadSong(sortBy)
    }

    /**
     * Adding re-downloaded info reloads the list, which also refreshes the stored re-download
     * result used by the tooltip.
     */
    fun onEventMainThread(event: AddReDownloadedMyUtaInfoEvent) {
        loadDownloadSong(sortBy)
    }
}

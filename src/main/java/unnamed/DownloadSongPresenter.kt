/*
 * Drives the downloaded-songs screen by running use cases on the executor and turning their
 * results into view calls. The main path is checkReDownload: it first asks whether a My Uta
 * re-download is pending, stores that answer in reDownloadResult, then starts
 * GetDownloadSongUseCase with the requested state and that answer, and shows the list, the empty
 * screen or a login prompt. The fields downloadStatus and reDownloadResult carry state between
 * calls, so checkDownloadAllTooltip and the event handlers depend on the last completed check.
 * EventBus events reach the presenter only between registerEventBus and unregisterEventBus; some
 * refresh the now-playing highlight, others rerun the whole check.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadSongUseCase.DownloadSongResult
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.GetDownloadAllTooltipPreferenceUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleDownloadAllTooltipUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase
import com.lanretix.android.UtaPass.library.download.DownloadSongContract
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker

class DownloadSongPresenter @Inject constructor(
    executor: UseCaseExecutor,
    private val eventBus: EventBus,
    private val mediaManager: MediaManager,
    private val systemPreference: AppPreferences,
    private val networkDetector: NetworkDetector,
    private val getDownloadSongUseCaseProvider: Provider<GetDownloadSongUseCase>,
    private val playAllLocalTracksUseCaseProvider: Provider<PlaylistTrackUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<GetLocalTrackContextMenuUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val loginRepository: LoginRepository,
    private val checkReDownloadMyUtaListCaseProvider: Provider<CheckReDownloadMyUtaListUseCase>,
    private val getDownloadAllTooltipPreferenceUseCaseProvider: Provider<GetDownloadAllTooltipPreferenceUseCase>,
    private val toggleDownloadAllTooltipUseCaseProvider: Provider<ToggleDownloadAllTooltipUseCase>,
) : BasePresenterImpl<DownloadSongContract.View?>(executor), DownloadSongContract.Presenter {
    /**
     * Last state handed to the download-song use case, starting at 4. Event handlers rerun
     * checkReDownload with it, and it changes only once the re-download check returns, not when
     * checkReDownload is called.
     */
    private var downloadStatus = 4
    /**
     * Starts as "no re-download", so until the first check finishes isReDownloadMyUtaList is false
     * and the tooltip check refreshes the tooltip instead of prompting login.
     */
    private var reDownloadResult: ReDownloadMyUtaListResult = ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST
    override fun showDownloadCount() {
        // Reads the same preference that saveDownloadState writes, so after an empty result this
        // shows 4.
        val downloadCount: Int = systemPreference.getDownloadedSongSortBy()
        if (view != null) view!!.setDownloadCount(downloadCount)
    }

    override fun toggleDownloadAllTooltip() {
        val useCase: ToggleDownloadAllTooltipUseCase = toggleDownloadAllTooltipUseCaseProvider.get()
        // Each result callback checks view for null because the view can detach before the
        // asynchronous use case returns.
        useCase.setResultListener { _ ->
            if (view != null) {
                view!!.refreshDownloadAllTooltip()
            }
        }
        executor.asyncExecute(useCase, TAG, TAG_UI)
    }

    override fun loadContextMenu(trackProperty: TrackProperty) {
        val getLocalTrackContextMenuUseCase: GetLocalTrackContextMenuUseCase = getLocalTrackContextMenuUseCaseProvider.get()
        getLocalTrackContextMenuUseCase.setTrackProperty(trackProperty)
        getLocalTrackContextMenuUseCase.setResultListener { args ->
            if (view != null) {
                // The listener's first argument must be the menu list; this cast is unchecked, so
                // a different list type fails only when its items are used.
                view!!.showContextMenu(args[0] as List<LocalTrackContextMenu>)
            }
        }
        executor.asyncExecute(getLocalTrackContextMenuUseCase, TAG, TAG_UI)
    }

    override fun checkDownloadAllTooltip() {
        val getDownloadAllTooltipPreferenceUseCase: GetDownloadAllTooltipPreferenceUseCase =
            getDownloadAllTooltipPreferenceUseCaseProvider.get()
        // Passes the re-download answer from the last completed checkReDownload, or the initial
        // "no re-download" if none has finished yet.
        getDownloadAllTooltipPreferenceUseCase.setReDownloadState(reDownloadResult)
        getDownloadAllTooltipPreferenceUseCase.setResultListener { result ->
            val isDisplayed: Boolean = result[0] as Boolean
            // Acts only when the tooltip has not been displayed: with a pending re-download it
            // asks the user to log in; otherwise it refreshes the tooltip. When the tooltip was
            // already displayed, nothing happens.
            if (!isDisplayed) {
                if (isReDownloadMyUtaList()) {
                    if (view != null) {
                        view!!.showLoginPrompt(loginRepository.getLoginState())
                    }
                } else {
                    if (view != null) {
                        view!!.refreshDownloadAllTooltip()
                    }
                }
            }
        }
        executor.asyncExecute(getDownloadAllTooltipPreferenceUseCase, TAG, TAG_UI)
    }

    /**
     * Shows loading, then runs two use cases in sequence: the second is created and started only
     * inside the first one's listener, so it always sees a fresh reDownloadResult.
     */
    override fun checkReDownload(state: Int) {
        if (view != null) {
            view!!.showLoading()
        }
        val checkReDownloadMyUtaListUseCase: CheckReDownloadMyUtaListUseCase =
            checkReDownloadMyUtaListCaseProvider.get()
        checkReDownloadMyUtaListUseCase.setResultListener { result ->
            reDownloadResult = result[0] as ReDownloadMyUtaListResult
            val useCase: GetDownloadSongUseCase = getDownloadSongUseCaseProvider.get()
            downloadStatus = state
            useCase.setDownloadState(state)
            useCase.setReDownloadResult(reDownloadResult)
            useCase.setResultListener { result1 ->
                val result: DownloadSongResult = result1[0] as DownloadSongResult
                val list: List<Pair<String, LazyItem<*>>> =
                    result1[1] as List<Pair<String, LazyItem<*>>>
                val count: Int = result1[2] as Int
                val playbackInfo: DownloadStateChecker = result1[3] as DownloadStateChecker
                // Refreshed before isSubscribed and getLoginState are read in the branches below.
                loginRepository.refresh()
                // The three "has songs" outcomes make the same view call and differ only in the
                // fourth argument: true for mixed and plain downloads, false when only re-download
                // songs exist.
                when (result) {
                    DownloadSongResult.HAS_MIX_DOWNLOAD_SONG -> {
                        if (view != null) {
                            view!!.showDownloadState(
                                list,
                                count,
                                isReDownloadMyUtaList(),
                                true,
                                loginRepository.isSubscribed(),
                                loginRepository.getLoginState(),
                                playbackInfo
                            )
                        }
                    }

                    DownloadSongResult.HAS_RE_DOWNLOAD_SONG -> {
                        if (view != null) {
                            view!!.showDownloadState(
                                list,
                                count,
                                isReDownloadMyUtaList(),
                                false,
                                loginRepository.isSubscribed(),
                                loginRepository.getLoginState(),
                                playbackInfo
                            )
                        }
                    }

                    DownloadSongResult.HAS_DOWNLOAD_SONG -> if (view != null) {
                        view!!.showDownloadState(
                            list,
                            count,
                            isReDownloadMyUtaList(),
                            true,
                            loginRepository.isSubscribed(),
                            loginRepository.getLoginState(),
                            playbackInfo
                        )
                    }

                    DownloadSongResult.NO_DOWNLOAD_SONG -> {
                        // Resets the saved state to 4, the same value downloadStatus starts with;
                        // the in-memory downloadStatus keeps whatever state was requested.
                        saveDownloadState(4)
                        if (view != null) {
                            view!!.showNoDownloadSong()
                        }
                    }
                }
                // Runs after every outcome, so the now-playing highlight matches the newly shown
                // list.
                updateDownloadStatus()
            }
            // Runs under the first use case's tag, while the first use case itself runs under TAG
            // with no UI tag.
            executor.asyncExecute(useCase, checkReDownloadMyUtaListUseCase.tag, TAG_UI)
        }
        executor.asyncExecute(checkReDownloadMyUtaListUseCase, TAG)
    }

    /**
     * True only for HAS_RE_DOWNLOAD_MY_UTA_LIST; every other value, including the initial one,
     * gives false.
     */
    fun isReDownloadMyUtaList() = ReDownloadMyUtaListResult.HAS_RE_DOWNLOAD_MY_UTA_LIST == reDownloadResult

    override fun onDeleteLocalTrack(track: TrackInfo?) {
        val useCase: DeleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get()
        // The track must be non-null; only its tag is handed to the use case, with the favorite
        // flag always set to true.
        useCase.setTrack(track!!.tag)
        useCase.setFavorite(true)
        executor.asyncExecute(useCase, TAG, TAG_UI)
    }

    override fun updateDownloadStatus() {
        val playbackTrack: PlaybackTrack? = mediaManager.getPlaylistTrack()
        val playing = mediaManager.isPlayingFrom(11, 5, 4)
        // NowPlayingUtil decides whether the current track belongs to this list; when it does not,
        // null is sent so the view clears any highlight.
        if (NowPlayingUtil.shouldShowPlaybackTrack(
                playbackTrack,
                mediaManager.getContentMode(),
                mediaManager.getPlaylist().playlistType == 23,
                playing
            )
        ) {
            if (view != null) {
                view!!.setPlaybackTrack(playbackTrack!!.getTrack())
            }
        } else {
            if (view != null) {
                view!!.setPlaybackTrack(null)
            }
        }
    }

    /**
     * Builds a download-playlist play request and starts it; the start position is set only when a
     * track is given, otherwise the use case keeps its default.
     */
    override fun playAllLocalTracks(
        playTrackIndex: Int,
        trackInfo: TrackProperty?,
        moduleName: String,
        playlistPlayBehaviorType: String,
        amplitudeInfo: AmplitudeInfoCollection
    ) {
        val useCase: PlaylistTrackUseCase = playAllLocalTracksUseCaseProvider.get()
        if (trackInfo != null) {
            useCase.setStartPosition(trackInfo.numericId)
        }
        useCase.reloadWithSort(playTrackIndex)
        useCase.setTitle(moduleName)
        useCase.setPlayOrder(Action.shuffleAll())
        useCase.setQueueMode(1)
        useCase.setPlayMode(playlistPlayBehaviorType)
        useCase.setPlaylistType("download_playlist")
        useCase.setSortMode(268435456)
        useCase.setComposer(amplitudeInfo.playlistNoValue)
        useCase.setAlbum(amplitudeInfo.complexModuleValue)
        useCase.ignoreModeDirect(PlaylistType.DownloadedSongs)
        executor.asyncExecute(useCase, useCase.tag)
        // Loading is hidden as soon as playback is scheduled, not when the use case finishes.
        if (view != null) {
            view!!.setLoadingVisible(false)
        }
    }

    override fun registerEventBus() {
        // The isRegistered check lets these two methods be called repeatedly without registering
        // or unregistering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unregisterEventBus() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun saveDownloadState(downloadState: Int) {
        systemPreference.setDownloadedSongSortBy(downloadState)
    }

    /**
     * EventBus calls the onEventMainThread handlers on the main thread; library, favorite,
     * playlist, download and login changes only refresh the now-playing highlight.
     */
    fun onEventMainThread(event: TrackListChangedEvent) {
        updateDownloadStatus()
    }

    fun onEventMainThread(event: FavoriteChangedEvent) {
        updateDownloadStatus()
    }

    fun onEventMainThread(event: PlaylistChangedEvent) {
        updateDownloadStatus()
    }

    fun onEventMainThread(event: DownloadChangedEvent) {
        updateDownloadStatus()
    }

    fun onEventMainThread(event: LoginChangedEvent) {
        updateDownloadStatus()
    }

    fun onEventMainThread(event: LibraryChangedEvent) {
        updateDownloadStatus()
    }

    fun onEventMainThread(event: ConnectionChangedEvent) {
        // Connection, song and Uta-info events rerun the full check with the last state instead of
        // only refreshing the highlight.
        checkReDownload(downloadStatus)
    }

    fun onEventMainThread(event: ConnectionChangedEvent.TrackStatusAction) {
        checkReDownload(downloadStatus)
    }

    fun onEventMainThread(event: NetworkChangedEvent) {
        // Only losing the network is handled here; regaining it shows nothing from this handler.
        if (!networkDetector.isConnected()) {
            if (view != null) {
                view!!.showOffline()
            }
        }
    }

    fun onEventMainThread(event: SongEvents.Changed) {
        checkReDownload(downloadStatus)
    }

    fun onEventMainThread(event: UtaInfoAddedEvent) {
        checkReDownload(downloadStatus)
    }

    companion object {
        /**
         * TAG_UI is TAG plus "_UI", so both tags come from the simple class name.
         */
        private val TAG: String = DownloadSongPresenter::class.java.getSimpleName()
        private val TAG_UI: String = TAG + "_UI"
    }
}

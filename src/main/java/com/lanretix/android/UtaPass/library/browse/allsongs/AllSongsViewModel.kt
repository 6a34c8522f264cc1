/*
 * Drives the all-songs library screen by running configured use cases on a shared executor and
 * turning their results into view state (through the base class) and one-off actions (through a
 * shared flow). Loading is two-stage: loadList first runs the re-download check and stores its
 * result in reDownloadMyUtaListResult, and only then does getTracks load the tracks and decide
 * whether the re-download view shows. The tooltip check reads that same stored result, so it only
 * reflects a real answer after a loadList check has succeeded. Login, auth, download and
 * re-download events all reload the list with the current filter and sort, and use cases tagged UI
 * are cancelled when the screen stops.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.AddReDownloadedMyUtaInfoEvent
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult
import com.lanretix.android.UtaPass.domain.usecase.preference.GetDownloadAllTooltipPreferenceUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleDownloadAllTooltipUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseViewModel
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Each operation asks a Provider for its use case, configures it, attaches a success listener and
 * hands it to the executor under TAG, or under UI when it should stop with the screen.
 */
class AllSongsViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    permissionManager: PermissionManager,
    mediaManager: MediaManager,
    checkShowKDRFileFoundNoticeUseCaseProvider: Provider<CheckShowKDRFileFoundNoticeUseCase>,
    checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>,
    networkInteractor: NetworkInteractor,
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<GetLocalTrackContextMenuUseCase>,
    private val playAllLocalTracksUseCaseProvider: Provider<PlayAllLocalTracksUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val checkReDownloadMyUtaListUseCaseProvider: Provider<CheckReDownloadMyUtaListUseCase>,
    private val getDownloadAllTooltipPreferenceUseCaseProvider: Provider<GetDownloadAllTooltipPreferenceUseCase>,
    private val toggleDownloadAllTooltipUseCaseProvider: Provider<ToggleDownloadAllTooltipUseCase>
) : LibraryBrowseBaseViewModel(
    eventBus,
    executor,
    permissionManager,
    mediaManager,
    loginRepository,
    checkShowKDRFileFoundNoticeUseCaseProvider,
    checkStoragePermissionUseCaseProvider
) {
    /**
     * With no replay and no buffer, an action emitted while nothing is collecting is dropped, not
     * queued for a later collector.
     */
    private val _allSongsActionState = MutableSharedFlow<AllSongsActionState>()
    val allSongsActionState: SharedFlow<AllSongsActionState> = _allSongsActionState.asSharedFlow()

    /**
     * Starts as NO_RE_DOWNLOAD_MY_UTA_LIST, so the re-download view stays hidden until a check in
     * loadList succeeds.
     */
    private var reDownloadMyUtaListResult = ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST

    init {
        // Skip the current state and react only to later connectivity changes
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) { netStatus ->
            if (netStatus.isDisconnected) {
                // Losing the connection closes any open download confirm dialog, since the
                // download cannot proceed offline.
                emitAllSongsActionState(AllSongsActionState.HideDownloadConfirmDialog)
            }
        }
    }

    /**
     * Launching a coroutine lets the use-case success listeners, which are not suspending, emit on
     * the suspending flow.
     */
    private fun emitAllSongsActionState(allSongsActionState: AllSongsActionState) = viewModelScope.launch {
        _allSongsActionState.emit(allSongsActionState)
    }

    /**
     * Reads slots 0, 3, 4 and 5 of the result array and does not use slots 1 and 2, so the casts
     * depend on the use case keeping that layout.
     */
    private fun getTracks(sortBy: Int) {
        getTracksUseCaseProvider.get().apply {
            this.setMimeType(1)
            this.setContentAuthority(268501265)
            this.setSortBy(sortBy)
            this.setReDownloadMyUtaListResult(reDownloadMyUtaListResult)
            setOnSuccessListener { returnValues ->
                val tracks = returnValues[0] as List<Pair<String, LazyItem<*>>>
                val trackCount = returnValues[3] as Int
                val isPlayingAction = returnValues[4] as Boolean
                val downloadStateChecker = returnValues[5] as DownloadStateChecker

                // An empty result while the app is still scanning means the library is not ready,
                // so the screen is asked to sync instead of showing an empty list, and the view
                // state is left untouched.
                if ((tracks.isEmpty() && appManager.isScanning)) {
                    emitActionState(LibraryBrowseBaseActionState.SyncLocalTrack)
                    return@setOnSuccessListener
                }

                // Uses the result stored by loadList just before this call. For example,
                // HAS_RE_DOWNLOAD_MY_UTA_LIST shows the view with the grace-period due date, and
                // any other result hides it.
                if (isShowReDownloadAllMyUtaView()) {
                    emitAllSongsActionState(AllSongsActionState.ShowReDownloadAllMyUtaView(loginRepository.gracePeriodDueDate))
                } else {
                    emitAllSongsActionState(AllSongsActionState.HideReDownloadAllMyUtaView)
                }
                setViewState(LibraryBrowseBaseViewState.InitList(tracks, filterType, trackCount, loginRepository.packageType))
                emitAllSongsActionState(AllSongsActionState.UpdateDownloadStateChecker(downloadStateChecker))
                setPlayActionBarState(isPlayingAction)
            }
            // Runs under the UI tag, so ON_STOP cancels a load that is still pending and its
            // listener never fires.
            executor.asyncExecute(this, TAG, UI)
        }
    }

    private fun isShowReDownloadAllMyUtaView() = ReDownloadMyUtaListResult.HAS_RE_DOWNLOAD_MY_UTA_LIST == reDownloadMyUtaListResult

    /**
     * If the user has already closed the tooltip, nothing is emitted. Otherwise the tooltip is
     * shown or hidden using the same rule as the re-download view.
     */
    fun checkReDownloadAllMyUtaTooltip() {
        getDownloadAllTooltipPreferenceUseCaseProvider.get().apply {
            this.reDownloadMyUtaListResult = this@AllSongsViewModel.reDownloadMyUtaListResult
            setOnSuccessListener { returnValue ->
                val isToolTipClose = returnValue[0] as Boolean

                if (!isToolTipClose) {
                    if (isShowReDownloadAllMyUtaView()) {
                        emitAllSongsActionState(AllSongsActionState.ShowReDownloadAllMyUtaTooltip(loginRepository.gracePeriodDueDate))
                    } else {
                        emitAllSongsActionState(AllSongsActionState.HideReDownloadAllMyUtaTooltip)
                    }
                }
            }
            executor.asyncExecute(this, TAG, UI)
        }
    }

    /**
     * Hides the tooltip only after the preference toggle succeeds; if it fails, the tooltip stays
     * as it was.
     */
    fun closeReDownloadAllMyUtaTooltip() {
        toggleDownloadAllTooltipUseCaseProvider.get().apply {
            setOnSuccessListener {
                emitAllSongsActionState(AllSongsActionState.HideReDownloadAllMyUtaTooltip)
            }
            executor.asyncExecute(this, TAG, UI)
        }
    }

    /**
     * No success listener is attached, so this method emits nothing about the deletion itself.
     */
    fun deleteUnauthorizedSong(trackProperty: TrackProperty?) {
        deleteLocalTrackUseCaseProvider.get().apply {
            setDeleteDownloadStreamSong(true)
            setTrackProperty(trackProperty)
            executor.asyncExecute(this, TAG, UI)
        }
    }

    /**
     * Reports the grace-period flag as an action rather than view state, so only a current
     * collector receives it.
     */
    fun getIsInGracePeriod() {
        getIsGracePeriodUseCaseProvider.get().apply {
            setOnSuccessListener { returnValues ->
                val isInGracePeriod = returnValues[0] as Boolean
                emitAllSongsActionState(AllSongsActionState.UpdateGracePeriodStatus(isInGracePeriod))
            }
            executor.asyncExecute(this, TAG, UI)
        }
    }

    override val tag: String get() = TAG

    /**
     * The check runs under TAG rather than UI, so ON_STOP does not cancel it. However, the
     * getTracks call it triggers runs under UI and can still be cancelled. The play action bar is
     * reset to not-playing until getTracks reports the real value.
     */
    override fun loadList(filterType: Int, sortBy: Int) {
        super.loadList(filterType, sortBy)
        setPlayActionBarState(false)
        checkReDownloadMyUtaListUseCaseProvider.get().apply {
            setOnSuccessListener { returnValues ->
                reDownloadMyUtaListResult = returnValues[0] as ReDownloadMyUtaListResult

                getTracks(sortBy)
            }
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * Reloads with the filterType and sortBy the screen is already using, so the user's current
     * view is kept.
     */
    fun onEventMainThread(event: MediaUpdateEvent.AuthStatusChanged) {
        checkPermissionAndLoadList(filterType, sortBy)
    }

    /**
     * ON_STOP cancels only work tagged UI; the re-download check and playback started by playTrack
     * keep running.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> Analytics.getInstance()
                .trackEvent(Events.Amplitude.openAllSongs())
            Lifecycle.Event.ON_STOP -> cancelUseCase(UI)
            else -> {}
        }
    }

    /**
     * Playback uses the given sortBy so the queue follows the list order. A null trackProperty
     * sets no start track.
     */
    fun playTrack(
        filterType: Int,
        sortBy: Int,
        trackProperty: TrackProperty?,
        amplitudeModuleData: String?,
        playlistPlayBehaviorType: String?
    ) {
        playAllLocalTracksUseCaseProvider.get().apply {
            this.setSortBy(sortBy)
            this.setPlayFrom(PlayFrom.allTracksPage())
            this.setMimeType(1)
            setPlaylistPlayBehaviorType(playlistPlayBehaviorType)
            setRecentlyPlayInfoType(RecentlyPlayInfoType.LocalSong)
            setContentAuthority(268501265)
            // A fixed id is used for every play request, so every local-song playback shares one
            // playlist identity.
            playlistId = "local_song_playlist"
            trackProperty?.let { setStartWithTrackId(it.id) }

            amplitudeModuleData?.let {
                setAmplitudeModuleData(it)
            }
            executor.asyncExecute(this, TAG)
            // The now-playing screen is requested straight after dispatch, without waiting for the
            // playback use case to finish.
            emitActionState(LibraryBrowseBaseActionState.StartNowplayingFragment(false))
        }
    }

    /**
     * Builds the bottom-sheet menu entries for one track and asks the screen to show them once the
     * use case succeeds.
     */
    fun startContextMenuIntent(trackProperty: TrackProperty) {
        getLocalTrackContextMenuUseCaseProvider.get().apply {
            this.trackProperty = trackProperty
            setOnSuccessListener { returnValues ->
                val contextMenuList = returnValues[0] as List<ContextMenuInfo>
                emitActionState(LibraryBrowseBaseActionState.CreateBottomSheetMenu(contextMenuList))
            }
            executor.asyncExecute(this, TAG, UI)
        }
    }

    /**
     * A login change can alter which tracks are available, so the list is reloaded.
     */
    fun onEventMainThread(event: LoginDomainEvent) {
        checkPermissionAndLoadList(filterType, sortBy)
    }

    /**
     * Reloads so that downloaded songs appear in the list.
     */
    fun onEventMainThread(event: OnDemandEvent.DownloadSongs) {
        checkPermissionAndLoadList(filterType, sortBy)
    }

    /**
     * Reloads so that newly re-downloaded items appear in the list.
     */
    fun onEventMainThread(event: AddReDownloadedMyUtaInfoEvent) {
        checkPermissionAndLoadList(filterType, sortBy)
    }

    companion object {
        private val TAG = AllSongsViewModel::class.java.simpleName
        /**
         * Derived from the class name, for example "AllSongsViewModel_UI", so it differs from TAG
         * and ON_STOP can cancel this group alone.
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * One-off actions for the all-songs screen, delivered over allSongsActionState. The due-date
     * values are the timestamps read from loginRepository.gracePeriodDueDate.
     */
    sealed class AllSongsActionState {
        data class ShowReDownloadAllMyUtaView(val dueDateTimestamp: Long) : AllSongsActionState()
        object HideReDownloadAllMyUtaView : AllSongsActionState()
        data class ShowReDownloadAllMyUtaTooltip(val dueDateTimestamp: Long) : AllSongsActionState()
        object HideReDownloadAllMyUtaTooltip : AllSongsActionState()
        data class UpdateGracePeriodStatus(val isGracePeriod: Boolean) : AllSongsActionState()
        object HideDownloadConfirmDialog : AllSongsActionState()
        data class UpdateDownloadStateChecker(val downloadStateChecker: DownloadStateChecker) : AllSongsActionState()
    }
}

/*
 * Drives the play history song list screen. It exposes one whole-screen view state, a one-shot
 * action stream for dialogs, menus, playback and row updates, and a list of permissions to
 * request. Normal loading goes through checkPermissionAndLoadData: it shows the loading view, runs
 * the storage permission check and, once permission is granted, calls loadData, whose shared
 * listener turns the fetched history into OnDataLoaded or an error view picked from login error
 * codes. The view model is a lifecycle observer. ON_START starts listening, reloads and fetches
 * the grace period, and ON_STOP cancels use cases run under the UI tag and stops listening.
 * Network changes, login results and EventBus events either trigger a reload or re-sync the
 * now-playing indicator.
 */
package com.lanretix.android.UtaPass.library.playhistory.track

import android.util.Pair
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenPresenterUnit
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTrackUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.exception.NotOnDemandTrackException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteStreamHistoryTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistorySongContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.UpdateHistoryTracksTrackInfoUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Each action takes a use case from its Provider, sets its fields and listeners, then hands it to
 * the executor with TAG, or with TAG and UI when it belongs to the screen's lifetime.
 */
class HistorySongViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val analysisPlayTrackInfoRepository: AnalysisPlayTrackInfoRepository,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val permissionManager: PermissionManager,
    private val networkInteractor: NetworkInteractor,
    private val checkUIPermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val deleteStreamHistoryTrackUseCaseProvider: Provider<DeleteStreamHistoryTrackUseCase>,
    private val getHistorySongContextMenuUseCaseProvider: Provider<GetHistorySongContextMenuUseCase>,
    private val getStreamTrackItemContextMenuUseCaseProvider: Provider<GetStreamTrackItemContextMenuUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val getHistoryTracksUseCaseProvider: Provider<GetHistoryTracksUseCase>,
    private val playSingleLocalTrackUseCaseProvider: Provider<PlaySingleTrackUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlaySingleStreamAudioUseCase>,
    private val updateHistoryTracksTrackInfoUseCaseProvider: Provider<UpdateHistoryTracksTrackInfoUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val TAG = HistorySongViewModel::class.java.simpleName
        /**
         * Second tag for asyncExecute. ON_STOP calls cancelUseCase(UI), so only use cases started
         * with this tag are cancelled there. Playback, history info updates and the permission
         * check run with TAG alone and are not part of that cancel.
         */
        private val UI = "${TAG}_UI"
        /**
         * Analytics module used for local playback and for MyUta register requests from this
         * screen.
         */
        val MODULE_NAME = AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.value
    }

    /**
     * Only one of these is shown at a time. checkPermissionAndLoadData sets ShowLoadingView at the
     * start of every reload, and the load or permission result then replaces it.
     */
    sealed class HistorySongViewState {
        object ShowLoadingView: HistorySongViewState()
        data class ShowLoginView(
            val isManualLogin: Boolean,
            val loginErrorCode: Int
        ): HistorySongViewState()

        object ShowEmptyView: HistorySongViewState()
        object ShowNoNetworkView: HistorySongViewState()
        data class ShowSystemMaintenanceView(
            val errorMessage: String
        ): HistorySongViewState()

        object ShowDeniedReadPermissionView: HistorySongViewState()
        data class OnDataLoaded(
            val trackList: List<Pair<TrackProperty, LazyItem<out TrackInfo>>>,
            val myUtaStateChecker: MyUtaStateChecker,
            val downloadStateChecker: DownloadStateChecker
        ) : HistorySongViewState()
        /**
         * Initial value before the first load; no code here sets it again.
         */
        object Empty: HistorySongViewState()
    }

    /**
     * One-shot events sent through emitAction. The flow has no replay, so they are not stored for
     * a later collector.
     */
    sealed class HistorySongActionState {
        data class OnMyUtaInvalidClick(
            val authStatus: Int,
            val isInGracePeriod: Boolean,
            val trackProperty: TrackProperty,
            val isFromFavoriteOrHistory: Boolean,
        ) : HistorySongActionState()

        data class OnClickInvalidItem(
            val authStatus: Int,
            val trackProperty: TrackProperty
        ) : HistorySongActionState()

        data class ShowStreamSongInfo(
            val encryptedSongId: String,
            val playlistId: String,
            val playlistTitle: String,
            val playlistType: String,
            val position: Int,
            val songInfoScreenName: String,
            val seedSongId: String,
            val seedSongName: String,
            val amplitudeInfoCollection: AmplitudeInfoCollection
        ) : HistorySongActionState()

        data class OnMyUtaRegister(
            val trackInfo: TrackInfo,
            val viewFrom: SubscribeSource,
            val viewType: String,
            val playlistType: String,
            val playlistTitle: String,
            val playlistId: String,
            val amplitudeInfoCollection: AmplitudeInfoCollection,
        ) : HistorySongActionState()

        data class OnDemandDownloadSong(
            val trackProperty: TrackProperty
        ) : HistorySongActionState()

        data class OnToggleTrialListenStreamTrack(
            val param: StreamTrialListenPresenterUnit.Param
        ) : HistorySongActionState()

        data class OnMyUtaPlayback(
            val trackProperty: TrackProperty,
            val sourcePreference: Int,
            val isFromFavoriteOrHistory: Boolean,
            val playFrom: PlayFrom,
            val moduleName: String,
            val playlistTitle: String,
            val playlistId: String,
            val playlistType: String,
            val playlistTrackOrder: Int,
            val amplitudeInfoCollection: AmplitudeInfoCollection
        ) : HistorySongActionState()

        data class UpdateGracePeriodStatus(
            val isInGracePeriod: Boolean
        ) : HistorySongActionState()

        data class ShowReDownloadMyUtaConfirmDialog(
            val trackProperty: TrackProperty,
            val reDownloadDueDate: String,
        ) : HistorySongActionState()

        data class UpdateNowPlayingTrackIndicator(
            val trackProperty: TrackProperty?
        ) : HistorySongActionState()

        data class CreateBottomSheetMenu(
            val contextMenuList: List<ContextMenuInfo>
        ) : HistorySongActionState()

        data class RemoveHistoryTrack(
            val trackProperty: TrackProperty
        ) : HistorySongActionState()

        data class UpdateHistoryTrack(
            val trackProperty: TrackProperty
        ) : HistorySongActionState()

        data class ShowUnauthorizedSongRemoveDialog(
            val unauthorizedEncryptedSongId: String
        ) : HistorySongActionState()

        object StartNowPlaying : HistorySongActionState()
    }

    // UI state
    private val _viewState = MutableStateFlow<HistorySongViewState>(HistorySongViewState.Empty)
    /**
     * Read-only view of _viewState; every write happens inside this class.
     */
    val viewState: StateFlow<HistorySongViewState> = _viewState.asStateFlow()

    /**
     * With no replay, an action emitted while nothing is collecting is dropped. emit suspends only
     * inside the coroutine that emitAction launches.
     */
    private val _actionState = MutableSharedFlow<HistorySongActionState>()
    val actionState: SharedFlow<HistorySongActionState> = _actionState.asSharedFlow()

    /**
     * Permissions the screen should request. This is set from the REQUEST result of the permission
     * use case and reset to empty in onRequestPermissionResult.
     */
    private val _requestPermissionStateState = MutableStateFlow<List<String>>(emptyList())
    val requestPermissionState: StateFlow<List<String>> = _requestPermissionStateState.asStateFlow()

    // login state
    val packageTypeFlow: StateFlow<PackageType> = loginRepository.packageTypeFlow

    // check permission flag
    private var isCheckedPermission = false
    // check manual login flag
    private var isManualLogin = false

    /**
     * Success listener for GetHistoryTracksUseCase, attached in loadData. The result array is read
     * by position: 0 is the track list, 1 the MyUta state checker, 2 a network flag and 3 the
     * download state checker. A non-empty list becomes OnDataLoaded. An empty list is turned into
     * an error or empty view through setLoginErrorView.
     */
    private val historySongsOnSuccessListener = UseCase.OnSuccessListener {

        // An unchecked cast; a wrong element type fails only later, when an element is used.
        @Suppress("UNCHECKED_CAST")
        val trackList = it[0] as List<Pair<TrackProperty, LazyItem<out TrackInfo>>>
        val myUtaStateChecker = it[1] as MyUtaStateChecker
        val isNetworkConnected = it[2] as Boolean
        val downloadStateChecker = it[3] as DownloadStateChecker

        // Worked cases for an empty list. Online and logged in gives code 0, which shows
        // ShowEmptyView. Online, not logged in, with loginErrorCode -13 shows the maintenance
        // view. Offline uses -15, which shows ShowNoNetworkView. The online test reads
        // networkInteractor now, while isManualLogin comes from the result's flag at index 2.
        if (trackList.isEmpty()) {
            if (networkInteractor.isNetworkConnectedByFlow()) {
                if (loginRepository.isLogin()) {
                    setLoginErrorView(
                        loginErrorCode = 0,
                        isManualLogin = false
                    )
                } else {
                    setLoginErrorView(
                        loginErrorCode = loginRepository.loginErrorCode,
                        isManualLogin = isNetworkConnected
                    )
                }
            } else {
                setLoginErrorView(
                    loginErrorCode = -15,
                    isManualLogin = false
                )
            }
        } else {
            _viewState.value =
                HistorySongViewState.OnDataLoaded(trackList, myUtaStateChecker, downloadStateChecker)
            // The indicator is synced after the list is posted so the screen has rows to
            // highlight.
            syncNowPlayingTrackIndicatorStatus()
        }
    }

    init {
        // drop(1) skips the first status the flow emits, so subscribing alone does not reload.
        // Each later change shows loading and reloads as a non-manual login.
        networkInteractor.getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) {
                _viewState.value = HistorySongViewState.ShowLoadingView
                checkPermissionAndLoadData(false)
            }

        // LoginSuccess reloads as non-manual. Failed passes on its own isManualLogin, so that
        // after storage permission is granted a manual login event is posted instead of loading.
        // Other login states are ignored.
        loginRepository.loginActionState.launchAndCollect(viewModelScope) { it ->
            if (it is LoginActionState.LoginSuccess) {
                checkPermissionAndLoadData(false)
            } else if (it is LoginActionState.Failed) {
                checkPermissionAndLoadData(it.isManualLogin)
            }
        }
    }

    /**
     * Launches in viewModelScope so callers need not suspend; callers here ignore the returned
     * Job.
     */
    private fun emitAction(action: HistorySongActionState): Job {
        return viewModelScope.launch {
            _actionState.emit(action)
        }
    }

    /**
     * Looks up the module recorded for an earlier play of this track, for analytics. A null id, or
     * a record without a module, gives "na".
     */
    private fun getFromModuleName(trackId: Long?): String {
        return if (trackId != null) {
            val trackInfo = analysisPlayTrackInfoRepository.getPlayedTrackInfo(trackId)
            trackInfo.fromModuleName ?: "na"
        } else {
            "na"
        }
    }

    /**
     * Emits UpdateGracePeriodStatus with the boolean at result index 0. It runs under UI, so it is
     * cancelled on stop.
     */
    private fun getIsInGracePeriod() {
        val isGracePeriodUseCase = getIsGracePeriodUseCaseProvider.get()
        isGracePeriodUseCase.setOnSuccessListener {
            val isInGracePeriod = it[0] as Boolean
            emitAction(HistorySongActionState.UpdateGracePeriodStatus(isInGracePeriod))
        }
        executor.asyncExecute(isGracePeriodUseCase, TAG, UI)
    }

    /**
     * Plays one stream track with the search-page play-from, analytics properties and playlist
     * context. It runs with TAG only, so leaving the screen does not cancel it.
     */
    private fun playStreamSong(
        trackInfo: TrackInfo,
        playlistId: String?, moduleName: String?,
        playlistTitle: String, playlistType: String,
        position: Int
    ) {

        val playSingleStreamAudioUseCase = playSingleStreamAudioUseCaseProvider.get()
        playSingleStreamAudioUseCase.setEncryptedSongId(trackInfo.property.encryptedSongId)
        playSingleStreamAudioUseCase.setPlayFrom(PlayFrom.singleTrackBySearchPage())
        playSingleStreamAudioUseCase.setAmplitudeModuleData(getFromModuleName(trackInfo.property.id))
        playSingleStreamAudioUseCase.setAmplitudeComplexModuleProperty(moduleName ?: "na")
        playSingleStreamAudioUseCase.setAmplitudePlayEventProperty(
            "na",
            AmplitudeCommonKeyFromSearch.NO.value,
            "na"
        )
        playSingleStreamAudioUseCase.setPlaylistId(playlistId)
        playSingleStreamAudioUseCase.setPlaylistTitle(playlistTitle)
        playSingleStreamAudioUseCase.setPlaylistType(playlistType)
        playSingleStreamAudioUseCase.setOriginalTrackOrder(position)
        // Every error reloads the list afterwards. For NotOnDemandTrackException it first writes
        // the exception's track back to history and requests the song info page, sending a null
        // playlistId as an empty string.
        playSingleStreamAudioUseCase.setOnErrorListener { throwable, _ ->
            if (throwable is NotOnDemandTrackException) {
                updateHistoryTracksTrackInfo(throwable.track)

                // Not an on-demand track: refresh its stored info and open its song info page instead
                val playlistInfoCollection = AmplitudeInfoCollection(moduleName ?: "na")
                emitAction(
                    HistorySongActionState.ShowStreamSongInfo(
                        encryptedSongId = trackInfo.property.encryptedSongId,
                        playlistId = playlistId ?: "",
                        playlistTitle = playlistTitle,
                        playlistType = playlistType,
                        position = position,
                        songInfoScreenName = AmplitudeModuleType.RECENT_PLAY.value,
                        seedSongId = "",
                        seedSongName = "",
                        amplitudeInfoCollection = playlistInfoCollection
                    )
                )
            }
            checkPermissionAndLoadData(false)
        }
        executor.asyncExecute(playSingleStreamAudioUseCase, TAG)
    }

    /**
     * Maps a login error code to a view. -15 gives no network, -13 the maintenance view with the
     * repository's message, and -1 the login view with isManualLogin forced to false. 0 gives the
     * empty list view. Any other code gives the login view with the given flag, so code 7 with
     * true gives ShowLoginView(true, 7).
     */
    private fun setLoginErrorView(loginErrorCode: Int, isManualLogin: Boolean) {
        when (loginErrorCode) {
            -15 ->
                _viewState.value = HistorySongViewState.ShowNoNetworkView
            -13 -> {
                _viewState.value = HistorySongViewState.ShowSystemMaintenanceView(loginRepository.loginErrorMessage)
            }
            -1 -> {
                _viewState.value = HistorySongViewState.ShowLoginView(
                    isManualLogin = false,
                    loginErrorCode = loginErrorCode
                )
            }
            0 -> {
                _viewState.value = HistorySongViewState.ShowEmptyView
            }
            else -> {
                _viewState.value = HistorySongViewState.ShowLoginView(
                    isManualLogin = isManualLogin,
                    loginErrorCode = loginErrorCode
                )
            }
        }
    }

    /**
     * Sends the current track's property only when the helper reports that the playing track
     * belongs to the same play-from view. Otherwise it sends null so the screen clears any
     * highlight.
     */
    private fun syncNowPlayingTrackIndicatorStatus() {
        val currentPlayTrack = mediaManager.currentPlaylistTrack
        val isShowNowPlayingIndicator = NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(
            mediaManager.playlist.playlistType,
            currentPlayTrack,
            mediaManager.playFrom,
            mediaManager.playFrom.page
        )
        if (isShowNowPlayingIndicator) {
            emitAction(HistorySongActionState.UpdateNowPlayingTrackIndicator(currentPlayTrack?.trackProperty))
        } else {
            emitAction(HistorySongActionState.UpdateNowPlayingTrackIndicator(null))
        }
    }

    /**
     * Only StreamAudio values are written back; null or any other TrackInfo returns without
     * running the use case.
     */
    private fun updateHistoryTracksTrackInfo(trackInfo: TrackInfo?) {

        if (trackInfo !is StreamAudio) {
            return
        }

        KKDebug.d(TAG, "updateHistoryTracksTrackInfo: ${trackInfo.isSppOnDemand}")
        val updateHistoryTracksTrackInfoUseCase = updateHistoryTracksTrackInfoUseCaseProvider.get()
        updateHistoryTracksTrackInfoUseCase.trackInfo = trackInfo
        executor.asyncExecute(updateHistoryTracksTrackInfoUseCase, TAG)
    }

    /**
     * Entry point for reloads. It stores isManualLogin for a later permission result, shows
     * loading, and posts an initial media scan only if read permission is already held. It then
     * runs the permission check, whose result picks the next step.
     */
    fun checkPermissionAndLoadData(isManualLogin: Boolean) {
        this.isManualLogin = isManualLogin
        _viewState.value = HistorySongViewState.ShowLoadingView
        // update media
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            eventBus.post(ScanActionEvent.initialScan())
        }

        // handle UI
        val checkPermissionUseCase = checkUIPermissionUseCaseProvider.get()
        // Passes whether a permission dialog has already been answered; the flag becomes true in
        // onRequestPermissionResult and is never reset here.
        checkPermissionUseCase.setCheckedStoragePermission(isCheckedPermission)
        checkPermissionUseCase.setOnSuccessListener {
            when (it[0] as ViewPermissionResultType) {
                ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
                    // A manual login posts a login event and skips loading in this call.
                    if (isManualLogin) {
                        eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
                    } else {
                        loadData(isManualLogin)
                    }
                }
                ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
                    _viewState.value = HistorySongViewState.ShowDeniedReadPermissionView
                }
                // The list at index 1 is published only if it is an ArrayList; otherwise the
                // listener returns and the request state keeps its old value.
                ViewPermissionResultType.REQUEST_STORAGE_PERMISSION -> {
                    @Suppress("UNCHECKED_CAST")
                    _requestPermissionStateState.value =
                        it[1] as? ArrayList<String> ?: return@setOnSuccessListener
                }
                else -> {
                    // do nothing
                }
            }
        }
        // Any failure of the check is shown as denied permission.
        checkPermissionUseCase.setOnErrorListener { _, _ ->
            _viewState.value = HistorySongViewState.ShowDeniedReadPermissionView
        }
        executor.asyncExecute(checkPermissionUseCase, TAG)
    }

    /**
     * Null is ignored. Deletes the local track with stream-download deletion turned on, under UI.
     */
    fun deleteUnauthorizedSong(trackProperty: TrackProperty?) {
        trackProperty ?: return
        val deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get()
        deleteLocalTrackUseCase.setDeleteDownloadStreamSong(true)
        deleteLocalTrackUseCase.setTrackProperty(trackProperty)
        executor.asyncExecute(deleteLocalTrackUseCase, TAG, UI)

    }

    /**
     * Removes a stream history entry by encrypted id, under UI, with no listener attached.
     */
    fun deleteUnauthorizedSongByEncryptedSongId(encryptedSongId: String) {
        val deleteStreamHistoryTrackUseCase = deleteStreamHistoryTrackUseCaseProvider.get()
        deleteStreamHistoryTrackUseCase.encryptedSongId = encryptedSongId
        executor.asyncExecute(deleteStreamHistoryTrackUseCase, TAG, UI)

    }

    /**
     * The query is built and run inside networkInteractor.delayRunIfNotConnected, and its result
     * reaches historySongsOnSuccessListener. isManualLogin is passed to the use case as given.
     */
    @VisibleForTesting
    fun loadData(isManualLogin: Boolean) {
        networkInteractor.delayRunIfNotConnected {
            val getHistoryTracksUseCase = getHistoryTracksUseCaseProvider.get()
            getHistoryTracksUseCase.isManualLogin = isManualLogin
            getHistoryTracksUseCase.setOnSuccessListener(historySongsOnSuccessListener)
            executor.asyncExecute(getHistoryTracksUseCase, TAG, UI)
        }
    }

    /**
     * A high-tier user or a high-tier track takes priority and gives OnClickInvalidItem. Otherwise
     * only a MyUta track gives OnMyUtaInvalidClick. A null track, or a low-tier non-MyUta track,
     * emits nothing. pos is forwarded as authStatus in both events.
     */
    fun onClickLocalTrackItemInvalid(pos: Int, isInGracePeriod: Boolean, trackProperty: TrackProperty?) {
        if (trackProperty != null) {
            if (loginRepository.isHighTierUser() || trackProperty.isHighTier()) {
                emitAction(HistorySongActionState.OnClickInvalidItem(pos, trackProperty))
            } else if (trackProperty.isMyUta) {
                emitAction(
                    HistorySongActionState.OnMyUtaInvalidClick(
                        authStatus = pos,
                        isInGracePeriod = isInGracePeriod,
                        trackProperty = trackProperty,
                        isFromFavoriteOrHistory = true
                    )
                )
            }
        }
    }

    /**
     * Null does nothing. Analytics carry the screen module, two "na" values and the module stored
     * for an earlier play of this track. Playback starts from the local page with source
     * preference 2.
     */
    fun onClickMyUtaPlay(
        trackProperty: TrackProperty?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        plyalistTrackOrder: Int
    ) {
        trackProperty ?: return
        val amplitudeInfoCollection = AmplitudeInfoCollection(
            moduleName,
            "na",
            "na",
            getFromModuleName(trackProperty.id)
        )
        // Local-page play-from, unlike the search-page value used for stream tracks in
        // playStreamSong.
        val playFrom = PlayFrom.singleTrackByLocalPage()
        emitAction(
            HistorySongActionState.OnMyUtaPlayback(
                trackProperty = trackProperty,
                sourcePreference = 2,
                isFromFavoriteOrHistory = true,
                playFrom = playFrom,
                moduleName = moduleName,
                playlistTitle = playlistTitle,
                playlistId = playlistId,
                playlistType = playlistType,
                playlistTrackOrder = plyalistTrackOrder,
                amplitudeInfoCollection = amplitudeInfoCollection
            )
        )
    }

    /**
     * Null does nothing. The subscription request comes from play history with an empty playlist
     * title and id.
     */
    fun onClickMyUtaRegister(trackInfo: TrackInfo?, playlistType: String, viewType: String) {
        trackInfo ?: return
        emitAction(
            HistorySongActionState.OnMyUtaRegister(
                trackInfo = trackInfo,
                viewFrom = SubscribeSource.PLAY_HISTORY,
                viewType = viewType,
                playlistType = playlistType,
                playlistTitle = "",
                playlistId = "",
                amplitudeInfoCollection = AmplitudeInfoCollection(MODULE_NAME)
            )
        )
    }

    /**
     * In a grace period the download starts at once. Otherwise a confirm dialog is shown with the
     * repository's due date.
     */
    fun onClickReDownloadLocalTrack(trackProperty: TrackProperty?) {

        trackProperty ?: return

        if (loginRepository.isInGracePeriod()) {
            emitAction(HistorySongActionState.OnDemandDownloadSong(trackProperty))
        } else {
            emitAction(
                HistorySongActionState.ShowReDownloadMyUtaConfirmDialog(
                    trackProperty = trackProperty,
                    reDownloadDueDate = loginRepository.dueDate
                )
            )
        }
    }

    /**
     * Null does nothing; anything else goes straight to playStreamSong.
     */
    fun onClickStreamTrackItem(
        trackInfo: TrackInfo?,
        playlistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        position: Int
    ) {
        if (trackInfo == null) {
            return
        }
        playStreamSong(trackInfo, playlistId, moduleName, playlistTitle, playlistType, position)
    }

    /**
     * Unlike the local variant, it has no tier check: any non-null track gives
     * OnMyUtaInvalidClick.
     */
    fun onClickStreamTrackItemInvalid(authStatus: Int, isInGracePeriod: Boolean, trackProperty: TrackProperty?) {

        trackProperty ?: return

        emitAction(
            HistorySongActionState.OnMyUtaInvalidClick(
                authStatus = authStatus,
                isInGracePeriod = isInGracePeriod,
                trackProperty = trackProperty,
                isFromFavoriteOrHistory = true
            )
        )
    }

    /**
     * ADDED reloads the whole list. REMOVED and UPDATE patch one row through an action and are
     * skipped when the event has no trackProperty. Any other action value does nothing.
     */
    fun onEventMainThread(event: HistoryTrackUpdateEvent) {
        @Suppress("Detekt.MagicNumber")
        when (event.action) {
            HistoryTrackUpdateEvent.ADDED -> {
                checkPermissionAndLoadData(false)
            }
            HistoryTrackUpdateEvent.REMOVED -> {
                event.trackProperty?.let {
                    emitAction(HistorySongActionState.RemoveHistoryTrack(it))
                }
            }
            HistoryTrackUpdateEvent.UPDATE -> {
                event.trackProperty?.let {
                    emitAction(HistorySongActionState.UpdateHistoryTrack(it))
                }
            }
        }
    }

    /**
     * Clears the pending permission request, stores the never-ask status of the result
     * and checks the storage permission again.
     */
    fun onRequestPermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        _requestPermissionStateState.value = emptyList()
        // Read by the next check through setCheckedStoragePermission.
        isCheckedPermission = true
        permissionManager.updateNeverAskStatus(permissions, grantResults)
        // Reuses the stored isManualLogin, so a manual login that was pending before the dialog
        // continues after it.
        checkPermissionAndLoadData(isManualLogin)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("Detekt.NestedBlockDepth")
        when (event) {
            // In order: listening starts, the list reloads as non-manual, then the grace period
            // status is fetched.
            Lifecycle.Event.ON_START -> {
                startListenData()
                checkPermissionAndLoadData(false)
                getIsInGracePeriod()
            }

            Lifecycle.Event.ON_STOP -> {
                // UI-tagged use cases are cancelled before listening stops.
                cancelUseCase(UI)
                stopListenData()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Plays a local track by id with on-demand play behaviour. StartNowPlaying is emitted right
     * after the use case is queued, without waiting for it to succeed.
     */
    fun playLocalSong(trackId: Long) {
        val playSingleLocalTrackUseCase = playSingleLocalTrackUseCaseProvider.get()
        playSingleLocalTrackUseCase.setTrackId(trackId)
        playSingleLocalTrackUseCase.setAmplitudeModuleData(getFromModuleName(trackId))
        playSingleLocalTrackUseCase.setAmplitudeComplexModuleProperty(MODULE_NAME)
        playSingleLocalTrackUseCase.setAmplitudePlayEventProperty(
            "na",
            AmplitudeCommonKeyFromSearch.NO.value,
            "na"
        )
        playSingleLocalTrackUseCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value)
        executor.asyncExecute(playSingleLocalTrackUseCase, TAG)
        emitAction(HistorySongActionState.StartNowPlaying)
    }

    /**
     * Null is ignored. The menu list at result index 0 becomes a bottom sheet; runs under UI.
     */
    fun startLocalSongContextMenuIntent(trackProperty: TrackProperty?) {

        trackProperty ?: return

        val getHistorySongContextMenuUseCase = getHistorySongContextMenuUseCaseProvider.get()
        getHistorySongContextMenuUseCase.trackProperty = trackProperty
        getHistorySongContextMenuUseCase.setOnSuccessListener {
            @Suppress("UNCHECKED_CAST")
            val contextMenuList = it[0] as List<ContextMenuInfo>
            emitAction(HistorySongActionState.CreateBottomSheetMenu(contextMenuList))
        }
        executor.asyncExecute(getHistorySongContextMenuUseCase, TAG, UI)
    }

    /**
     * Only StreamAudio gets a menu, and the use case is told it comes from stream history.
     */
    fun startStreamSongContextMenuIntent(trackInfo: TrackInfo?, playlistType: String, viewType: String) {

        if (trackInfo !is StreamAudio) {
            return
        }

        val getStreamTrackItemContextMenuUseCase = getStreamTrackItemContextMenuUseCaseProvider.get()
        getStreamTrackItemContextMenuUseCase.trackInfo = trackInfo
        getStreamTrackItemContextMenuUseCase.playlistType = playlistType
        getStreamTrackItemContextMenuUseCase.viewType = viewType
        getStreamTrackItemContextMenuUseCase.setFromHistoryStream(true)
        getStreamTrackItemContextMenuUseCase.setOnSuccessListener {
            @Suppress("UNCHECKED_CAST")
            val contextMenuList = it[0] as List<ContextMenuInfo>
            emitAction(HistorySongActionState.CreateBottomSheetMenu(contextMenuList))
        }
        executor.asyncExecute(getStreamTrackItemContextMenuUseCase, TAG, UI)
    }

    /**
     * Every playback state event below re-syncs the now-playing indicator rather than reloading.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    /**
     * Library changes such as a MyUta registration, an auth status change, track removal or a
     * download status change reload the whole list as non-manual.
     */
    fun onEventMainThread(event: MyUtaEvent.Register) {
        checkPermissionAndLoadData(false)
    }

    fun onEventMainThread(event: MediaUpdateEvent.AuthStatusChanged) {
        checkPermissionAndLoadData(false)
    }

    fun onEventMainThread(event: MediaUpdateEvent.RemoveTracks) {
        checkPermissionAndLoadData(false)
    }

    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        checkPermissionAndLoadData(false)
    }

    /**
     * Playback is stopped first, then the remove dialog is shown; a null id is sent as an empty
     * string.
     */
    fun onEventMainThread(event: MediaPlaybackErrorEvent.UnauthorizedTrack) {
        eventBus.post(AudioActionEvent.stop())
        emitAction(
            HistorySongActionState.ShowUnauthorizedSongRemoveDialog(
                event.unauthorizedEncryptedSongId ?: ""
            )
        )
    }
}

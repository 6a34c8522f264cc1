/*
 * A view model for a paged list of every local song. Each loadPage first runs the re-download
 * check, keeps its outcome in reDownloadMyUtaListResult, and only then loads the tracks. The track
 * load, the tooltip check and the track-load callback all read that stored outcome. Results reach
 * the screen through the base class's view and action states, and through one-off AllSongsAction
 * values sent on a shared flow. UI-bound use cases carry UI_TAG so that ON_STOP can cancel them as
 * a group, and bus events reload the current page window.
 */
package unnamed

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase

class AllSongsViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    permissionManager: PermissionManager,
    mediaManager: MediaManager,
    checkStoragePermissionUseCaseProvider: Provider<StoragePermissionChecker>,
    networkInteractor: NetworkInteractor,
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<TrackMenuProvider>,
    private val playAllLocalTracksUseCaseProvider: Provider<PlaylistItemsProvider>,
    private val getIsGracePeriodUseCaseProvider: Provider<LoginStatusViewModel>,
    private val deleteLocalTrackUseCaseProvider: Provider<FavoriteToggleTask>,
    private val checkReDownloadMyUtaListUseCaseProvider:
    Provider<CheckReDownloadMyUtaListUseCase>,
    private val getDownloadAllTooltipPreferenceUseCaseProvider:
    Provider<ReDownloadViewModel>,
    private val toggleDownloadAllTooltipUseCaseProvider: Provider<ToggleShuffleAction>
) : LibraryBrowseBaseViewModel(
    eventBus,
    executor,
    permissionManager,
    mediaManager,
    loginRepository,
    checkStoragePermissionUseCaseProvider
) {

    /**
     * The same TAG is passed to the executor for every use case this class runs.
     */
    override fun requestKey(): String
        = TAG

    /**
     * There is no replay and no extra buffer, so an action emitted while nothing collects
     * actionStateFlow is lost rather than queued.
     */
    private val actionEvents = MutableSharedFlow<AllSongsAction>()

    val actionStateFlow = actionEvents.asSharedFlow()

    /**
     * This stays NO_RE_DOWNLOAD_MY_UTA_LIST until the first check in loadPage succeeds, so
     * hasReDownloadMyUtaList() is false before then.
     */
    private var reDownloadMyUtaListResult =
        CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST
    override fun loadPage(
        start: Int,
        count: Int
    ) {
        super.loadPage(start, count)
        // The checked flag is cleared at once and restored only by the track-load callback, so the
        // page shows unchecked while loading.
        setChecked(false)
        val checkReDownloadUseCase = checkReDownloadMyUtaListUseCaseProvider.get()
        // The track load is chained inside this success listener, so if the check never succeeds,
        // loadPage loads no tracks.
        checkReDownloadUseCase
            .addSuccessListener { result ->
                reDownloadMyUtaListResult = result[0] as
                        CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult
                loadAllSongs(count)
            }
        // This runs with TAG only, not UI_TAG, so the ON_STOP cancellation in onStateChanged does
        // not name it.
        getUseCaseExecutor().execute(checkReDownloadUseCase, TAG)
    }

    /**
     * This reads the outcome stored by the last loadPage check, so calling it before that check
     * finishes uses the default no-re-download value.
     */
    fun checkReDownloadTooltip() {
        val tooltipPreferenceUseCase = getDownloadAllTooltipPreferenceUseCaseProvider.get().apply {
            setReDownloadState(reDownloadMyUtaListResult)
        }
        tooltipPreferenceUseCase
            .addSuccessListener { completionResult ->
                val isCompleted: Boolean = completionResult[0] as Boolean
                // Nothing is emitted when the preference reports completed; only a false result
                // leads to either the tooltip or Unavailable.
                if (!isCompleted) {
                    if (hasReDownloadMyUtaList()) {
                        emitActionState(
                            AllSongsAction.ShowReDownloadAllMyUtaTooltip(
                                loginRepository.getDueDateTimestamp()
                            )
                        )
                    } else {
                        emitActionState(AllSongsAction.Unavailable)
                    }
                }
            }
        getUseCaseExecutor().execute(tooltipPreferenceUseCase, TAG, UI_TAG)
    }

    /**
     * The superclass handling runs first, then resume is tracked on every ON_RESUME and UI-tagged
     * work is cancelled on every ON_STOP.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        super.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> TrackerRegistry.getInstance()
                .trackEvent(
                    EventFactory.LibraryEvents.openAllSongs()
                )
            Lifecycle.Event.ON_STOP -> cancelUseCases(UI_TAG)
            else -> {}
        }
    }

    /**
     * Any success emits Unavailable, whatever the use case returned.
     */
    fun observeToggleTooltip() {
        val toggleTooltipUseCase = toggleDownloadAllTooltipUseCaseProvider.get()
        toggleTooltipUseCase
            .addSuccessListener {
                emitActionState(AllSongsAction.Unavailable)
            }
        getUseCaseExecutor().execute(toggleTooltipUseCase, TAG, UI_TAG)
    }

    fun deleteLocalTrack(track: ContentItem?) {
        val deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get().apply {
            setFavorite(true)
            setTrack(track)
        }
        // No success listener is attached, so this method itself emits and posts nothing.
        getUseCaseExecutor().execute(deleteLocalTrackUseCase, TAG, UI_TAG)
    }

    /**
     * Each emission runs in its own coroutine in viewModelScope and is cancelled when the view
     * model is cleared.
     */
    fun emitActionState(action: AllSongsAction) = viewModelScope.launch { actionEvents.emit(action) }

    fun observeGracePeriod() {
        val gracePeriodUseCase = getIsGracePeriodUseCaseProvider.get()
        gracePeriodUseCase
            .addSuccessListener { result ->
                val isGracePeriod = result[0] as Boolean
                emitActionState(AllSongsAction.UpdateGracePeriodStatus(isGracePeriod))
            }
        getUseCaseExecutor().execute(gracePeriodUseCase, TAG, UI_TAG)
    }

    /**
     * The int received here is handed to setSortBy, and the stored re-download outcome is passed
     * along with it.
     */
    private fun loadAllSongs(trigger: Int) {
        val getTracksUseCase = getTracksUseCaseProvider.get().apply {
            setMimeType(1)
            setContentAuthority(268501265)
            setSortBy(trigger)
            setReDownloadMyUtaListResult(reDownloadMyUtaListResult)
        }
        getTracksUseCase
            .addSuccessListener { result ->
                val tracks =
                    result[0] as List<Pair<String, LazyItem<*>>>
                // Result slots 0, 3, 4 and 5 are read here and slots 1 and 2 are not; a slot
                // holding another type throws on its cast.
                val count = result[3] as Int
                val isChecked = result[4] as Boolean
                val downloadStateChecker = result[5] as DownloadStateChecker
                // The screen is asked to finish only for an empty result while the app is in the
                // foreground. An empty result in the background falls through and posts an empty
                // InitList.
                if (tracks.isEmpty() && appManager.isInForeground()) {
                    postActionState(
                        ActionState.Finish
                    )
                    return@addSuccessListener
                }
                // The re-download view or Hidden is decided from the stored outcome before the
                // list is posted.
                if (hasReDownloadMyUtaList()) {
                    emitActionState(
                        AllSongsAction.ShowReDownloadAllMyUtaView(
                            loginRepository.getDueDateTimestamp()
                        )
                    )
                } else {
                    emitActionState(AllSongsAction.Hidden)
                }
                postViewState(
                    ViewState.InitList(
                        tracks,
                        getStartIndex(),
                        count,
                        loginRepository.isLoggedIn()
                    )
                )
                // The checker and the restored checked flag follow the InitList, so they apply to
                // the list just posted.
                emitActionState(AllSongsAction.UpdateDownloadStateChecker(downloadStateChecker))
                setChecked(isChecked)
            }
        getUseCaseExecutor().execute(getTracksUseCase, TAG, UI_TAG)
    }

    /**
     * The constant sits on the left of the comparison, so the check reads the current field value
     * each time it is called.
     */
    private fun hasReDownloadMyUtaList() =
        CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.HAS_RE_DOWNLOAD_MY_UTA_LIST == reDownloadMyUtaListResult

    /**
     * action goes to reloadWithSort and pageSong goes to setPlayMode. The start position and title
     * are set only when trackData or playIndex is non-null.
     */
    fun playAllLocalSongs(
        play: Int,
        action: Int,
        trackData: ContentItem?,
        playIndex: String?,
        pageSong: String?
    ) {
        val playAllLocalTracksUseCase = playAllLocalTracksUseCaseProvider.get()
        playAllLocalTracksUseCase.reloadWithSort(action)
        playAllLocalTracksUseCase.setPlayOrder(PlaybackAction.play())
        playAllLocalTracksUseCase.setPage(1)
        playAllLocalTracksUseCase.setPlayMode(pageSong)
        playAllLocalTracksUseCase.setIgnoreModeDirect(CacheKey.LocalSong)
        playAllLocalTracksUseCase.setSortMode(268501265)
        playAllLocalTracksUseCase.setPlaylistType("local_song_playlist")
        if (trackData != null) {
            playAllLocalTracksUseCase.setStartPosition(trackData.numericId)
        }
        if (playIndex != null) {
            playAllLocalTracksUseCase.setTitle(playIndex)
        }
        getUseCaseExecutor().execute(playAllLocalTracksUseCase, TAG)
        // StartNowplaying is posted right after the execute call, without waiting for the play-all
        // use case to report a result.
        postActionState(
            ActionState.StartNowplaying(
                false
            )
        )
    }

    /**
     * greenrobot EventBus delivers onEventMainThread handlers on the main thread. Each handler in
     * this class reloads the window given by getStartIndex() and getPageSize().
     */
    fun onEventMainThread(event: TrackStatusAction) {
        reload(
            getStartIndex(),
            getPageSize()
        )
    }

    fun showTrackContextMenu(trackProperty: ContentItem) {
        val contextMenuUseCase = getLocalTrackContextMenuUseCaseProvider.get().apply {
            setTrackProperty(trackProperty)
        }
        contextMenuUseCase
            .addSuccessListener { result ->
                val menuList = result[0] as List<ContextMenuInfo>
                postActionState(
                    ActionState.CreateBottomSheetMenu(menuList)
                )
            }
        getUseCaseExecutor().execute(contextMenuUseCase, TAG, UI_TAG)
    }

    fun onEventMainThread(event: SettingsChangedEvent) {
        reload(getStartIndex(), getPageSize())
    }

    fun onEventMainThread(event: SongEvents.SongChangedEvent) {
        reload(getStartIndex(), getPageSize())
    }

    fun onEventMainThread(event: UtaInfoAddedEvent) {
        reload(getStartIndex(), getPageSize())
    }

    /**
     * These one-off actions travel through actionStateFlow, apart from the ActionState values that
     * are posted through the base class.
     */
    sealed class AllSongsAction {
        data class UpdateGracePeriodStatus(val isGracePeriod: Boolean) : AllSongsAction()
        data class UpdateDownloadStateChecker(val downloadStateChecker: DownloadStateChecker) : AllSongsAction()
        /**
         * This is emitted when the connection drops, from the init block below.
         */
        object Idle : AllSongsAction()
        object Unavailable : AllSongsAction()
        object Hidden : AllSongsAction()
        data class ShowReDownloadAllMyUtaView(val dueDateTimestamp: Long) : AllSongsAction()
        data class ShowReDownloadAllMyUtaTooltip(val dueDateTimestamp: Long) : AllSongsAction()
    }

    companion object {
        val TAG = AllSongsViewModel::class.java.simpleName
        /**
         * For example, a TAG of "AllSongsViewModel" gives "AllSongsViewModel_UI", which groups use
         * cases for cancellation at ON_STOP.
         */
        val UI_TAG = "${TAG}_UI"
    }

    init {
        // drop(1) skips the first connection value the flow emits. After that, only a disconnected
        // state emits Idle, and a reconnect emits nothing.
        collectIn(
            networkInteractor.connectionState.drop(1), viewModelScope
        ) { connectionState ->
            when {
                connectionState.isDisconnected() -> emitActionState(AllSongsAction.Idle)
                else -> {}
            }
        }
    }
}

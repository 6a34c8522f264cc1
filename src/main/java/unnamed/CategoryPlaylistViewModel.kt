/*
 * Loads a category's channel list and exposes the result as a `state` flow, while one-off UI
 * commands go out through a separate `actions` flow. A load goes from `loadCategory` through
 * `networkInteractor.delayRunIfNotConnected` to `onCategoryLoaded`. That method stores the query
 * and starts a fresh use case, whose success and error listeners write `_state`. The stored
 * `folderId`, `filters`, `sortBy` and `hasNext` are shared state, reused when the connection
 * changes, when favorites change and on resume. As a lifecycle observer it registers with EventBus
 * on start and unregisters on stop, and the bus handlers turn playback and buffer events into
 * now-playing indicator actions.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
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
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository
import kotlin.Unit

class CategoryPlaylistViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    private val getCategoryUIDataUseCaseProvider: Provider<SearchPresenter>,
    private val networkInteractor: NetworkInteractor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    favoriteChannelRepository: FavoriteChannelRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Has no replay and no buffer, so an action emitted while nothing collects `actions` is lost
     * rather than queued.
     */
    private val categoryActions = MutableSharedFlow<CategoryAction>()

    /**
     * Stays `Loading` until a listener or an offline check replaces it.
     */
    private val _state = MutableStateFlow<CategoryViewState>(CategoryViewState.Loading)
    val state: StateFlow<CategoryViewState> = _state.asStateFlow()

    val actions: SharedFlow<CategoryAction> = categoryActions.asSharedFlow()

    var categoryId: String? = null
    var subcategoryId: String? = null
    var sortBy: Int = 0
    /**
     * While this is null, `reload`, resume and favorite updates skip loading entirely; it is set
     * in `onCategoryLoaded`.
     */
    var folderId: String? = null
    var filters: List<Tag> = ArrayList()
    var hasNext = false
    /**
     * Reads the use case result by position: channel list, an Int, a has-next flag and the
     * background URL. Any other order or type throws a ClassCastException here. The Int is stored
     * in `LoadData.sortBy`.
     */
    private val onLoadSuccess = BaseUseCase.SuccessListener { context: Array<out Any> ->
        val channelList: ArrayList<Channel> = context[0] as ArrayList<Channel>
        val totalItems = context[1] as Int
        val hasNextPage = context[2] as Boolean
        var backgroundImageURL = context[3] as String

        _state.value = CategoryViewState.LoadData(
            list = channelList,
            sortBy = totalItems,
            hasNext = hasNextPage,
            backgroundImageURL = backgroundImageURL
        )

    }
    /**
     * `context[0]` must be a Boolean reload flag. Only an APIException with error code -102 has
     * its HTTP status inspected; every other error falls through to `updateErrorState(false)`.
     */
    private val onLoadError = BaseUseCase.ErrorListener { e, context ->
        var reload = context[0] as Boolean
        if (e is APIException)
            if (e.errorCode == -102) {
                when (e.apiError.status.toInt()) {
                    // HTTP 503 puts the screen into system maintenance mode
                    503 -> {
                        updateErrorState(true)
                    }

                    // A 500 with reload true emits `ShowMaintenanceDialog` and leaves the current
                    // state untouched. With reload false, it is treated like any other status.
                    500 -> {
                        if (reload) {
                            emitAction(CategoryAction.ShowMaintenanceDialog)
                            return@ErrorListener
                        }
                        updateErrorState(false)
                    }

                    else -> updateErrorState(false)
                }
                // Without this return, the fall-through on the last line of the listener would
                // overwrite the maintenance state just set for a 503.
                return@ErrorListener
            }

        updateErrorState(false)
    }

    init {
        // `drop(1)` skips the first emitted value, so the initial connection value does not
        // trigger a load. Every later emission calls `reload`, which reloads when connected and
        // shows `Idle` otherwise.
        networkInteractor.connectionState
            .drop(1)
            .collectIn(viewModelScope) {
                reload()
            }
        // Any favorites change reloads with hasNext true, so the state is not reset to `Loading`
        // and `RefreshCategories` is emitted if connected.
        viewModelScope.launch {
            favoriteChannelRepository.observeFavoriteChannels().collect {
                folderId?.also {
                    loadCategory(it, filters, sortBy, true)
                }
            }
        }
    }

    /**
     * Each action gets its own coroutine in `viewModelScope`, so callers never suspend.
     */
    fun emitAction(action: CategoryAction): Job = viewModelScope.launch {
        categoryActions.emit(action)
    }

    /**
     * When `MediaPlaylistUtils` says the current playlist matches, it sends that playlist's id.
     * Otherwise it sends an empty id with the same two statuses.
     */
    fun emitPlaylistIndicator(playerStatus: Int, networkStatus: Int) {
        val playlist = mediaManager.playlist
        val isCategory =
            MediaPlaylistUtils.isCurrentPlaylist(playerStatus, mediaManager.contentMode, mediaManager.playlist)
        if (isCategory) {
            emitAction(
                CategoryAction.UpdateNowplayingPlaylistIndicator(
                    playlistId = playlist.playlistId,
                    playbackStatus = playerStatus,
                    bufferStatus = networkStatus
                )
            )
        } else {
            emitAction(
                CategoryAction.UpdateNowplayingPlaylistIndicator("", playerStatus, networkStatus)
            )
        }
    }

    fun refreshPlaylistIndicator() {
        emitPlaylistIndicator(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    /**
     * Maps an error to a state: maintenance gives `SystemMaintenanceMode` with the login
     * repository's message. Otherwise a connected network gives `LoggedOut` and no connection
     * gives `Idle`.
     */
    private fun updateErrorState(systemMaintenance: Boolean) {
        val state = if (!systemMaintenance) {
            if (networkInteractor.isConnectedState()) {
                CategoryViewState.LoggedOut
            } else {
                CategoryViewState.Idle
            }
        } else {
            CategoryViewState.SystemMaintenanceMode(message = loginRepository.getMaintenanceMessage())
        }
        _state.value = state
    }

    /**
     * The query fields are stored before the connection check, so an offline call still remembers
     * what to load on the next reload or resume.
     */
    private fun onCategoryLoaded(
        folderId: String,
        filters: List<Tag>,
        sortBy: Int,
        hasNext: Boolean,
        connected: Boolean
    ) {
        this.folderId = folderId
        this.filters = filters
        this.sortBy = sortBy
        this.hasNext = hasNext
        if (connected) {
            // `hasNext` doubles as the use case's from-server flag and as the trigger for
            // `RefreshCategories`.
            if (hasNext) {
                emitAction(CategoryAction.RefreshCategories)
            }
            // Each call takes a new use case from the provider, so the listeners are attached only
            // to this instance.
            getCategoryUIDataUseCaseProvider.get().apply {
                setQuery(folderId)
                setFilters(filters)
                setPage(sortBy)
                setFromServer(hasNext)
                addSuccessListener(onLoadSuccess)
                addErrorListener(onLoadError)

            }.also {
                // The use case is handed to the executor under `CategoryTags.playlistTag()`, the
                // same tag that `ON_STOP` cancels.
                getExecutor().reportStop(it, it.tag, CategoryTags.playlistTag())
            }

        } else {
            _state.value = CategoryViewState.Idle
        }
    }

    fun loadCategory(
        folderId: String,
        filters: List<Tag>,
        sortBy: Int,
        hasNext: Boolean
    ) {
        // Only a load with hasNext false shows `Loading`. For example, `reload` passes false and
        // shows the spinner, while a favorites update passes true and keeps the current list
        // visible.
        if (!hasNext) {
            _state.value = CategoryViewState.Loading
        }
        // The callback receives whether the network is connected, and that value decides between
        // starting the use case and showing `Idle`.
        networkInteractor.delayRunIfNotConnected { networkConnected ->
            onCategoryLoaded(folderId, filters, sortBy, hasNext, networkConnected)
        }
    }

    /**
     * Always reloads with hasNext false, so the screen passes through `Loading`.
     */
    fun reload() {
        if (networkInteractor.isConnectedState()) {
            folderId?.let {
                loadCategory(it, filters, sortBy, false)
            }
        } else {
            _state.value = CategoryViewState.Idle
        }
    }

    fun openPlaylistDetail(playlistId: String, folderId: Int, moduleName: String) {
        // A folder id of 0 skips the analytics event, but the detail screen action is still
        // emitted.
        if (folderId != 0) {
            TrackerRegistry.getInstance().trackEvent(AmplitudeEventFactory.checkPlaylistDetailOnStream())
        }
        emitAction(CategoryAction.StartEditorMadeDetailFragment(playlistId, folderId, moduleName))
    }


    fun playAll() {
        // When offline, nothing is emitted and the user gets no feedback from this method.
        if (networkInteractor.isConnectedState()) {
            emitAction(CategoryAction.PlayAll)
        }
    }

    fun shuffleAll() {
        if (networkInteractor.isConnectedState()) {
            emitAction(CategoryAction.ShuffleAll)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> registerEventBus()
            Lifecycle.Event.ON_RESUME -> {
                // Resume reuses the stored hasNext, so the first load's choice of `Loading` and
                // server fetch repeats here.
                folderId?.also { folderId ->
                    loadCategory(folderId, filters, sortBy, hasNext)
                }
                TrackerRegistry.getInstance().trackEvent(
                    AmplitudeEventFactory.ScreenEventFactory.openCategories(
                        categoryId,
                        subcategoryId
                    )
                )
            }

            Lifecycle.Event.ON_STOP -> {
                // Tagged use cases are cancelled before unregistering, so no load started by this
                // screen outlives `ON_STOP`.
                cancelUseCases(CategoryTags.playlistTag())
                unregisterEventBus()
            }

            else -> Unit
        }
    }

    /**
     * EventBus calls these `onEventMainThread` handlers on the main thread, and only between
     * `ON_START` and `ON_STOP`. This group fixes the playback status and reads the current buffer
     * status.
     */
    fun onEventMainThread(event: TrackInfoHolder) {
        emitPlaylistIndicator(2, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: PlayLogEntry) {
        emitPlaylistIndicator(2, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: PlaybackEvent) {
        emitPlaylistIndicator(1, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: LoginStatusEvent) {
        emitPlaylistIndicator(2, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: ChannelEvent) {
        emitPlaylistIndicator(0, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: LibraryEvent) {
        emitPlaylistIndicator(0, mediaManager.bufferStatus)
    }

    /**
     * The buffer handlers keep the current playback status and pass a fixed buffer code for each
     * event.
     */
    fun onEventMainThread(event: BufferClearedEvent) {
        emitPlaylistIndicator(mediaManager.playbackStatus, 0)
    }

    fun onEventMainThread(event: BufferStartedEvent) {
        emitPlaylistIndicator(mediaManager.playbackStatus, 1)
    }

    fun onEventMainThread(event: BufferReadyEvent) {
        emitPlaylistIndicator(mediaManager.playbackStatus, 3)
    }

    fun onEventMainThread(event: BufferingEvent) {
        emitPlaylistIndicator(mediaManager.playbackStatus, 2)
    }

    fun onEventMainThread(event: BufferFailedEvent) {
        emitPlaylistIndicator(mediaManager.playbackStatus, 4)
    }

    /**
     * `LoadData` carries the loaded list, and the other states cover a pending load, no
     * connection, an error while connected, and maintenance.
     */
    sealed class CategoryViewState {
        object Loading : CategoryViewState()
        object Idle : CategoryViewState()
        object LoggedOut : CategoryViewState()
        data class LoadData(
            val list: ArrayList<Channel>,
            val sortBy: Int,
            val hasNext: Boolean,
            val backgroundImageURL: String
        ) : CategoryViewState()

        data class SystemMaintenanceMode(val message: String) : CategoryViewState()
    }

    /**
     * One-off commands for the view; each is delivered through `emitAction`.
     */
    sealed class CategoryAction {
        object PlayAll : CategoryAction()
        object ShuffleAll : CategoryAction()
        data class PlayChannel(val isNeedExpand: Boolean) : CategoryAction()
        object RefreshCategories : CategoryAction()
        data class StartEditorMadeDetailFragment(
            val playlistId: String,
            val folderId: Int,
            val moduleName: String
        ) : CategoryAction()

        object ShowMaintenanceDialog : CategoryAction()
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int
        ) : CategoryAction()
    }
}

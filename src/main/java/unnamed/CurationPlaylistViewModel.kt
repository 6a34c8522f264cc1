/*
 * Drives a curation playlist screen by loading pages of playlists and publishing the outcome as
 * states and one-off actions. A call to loadData emits Loading for a fresh load and waits on the
 * network interactor. It then either runs a use case from the provider or emits Idle when the user
 * is not logged in. Results come back through loadCallback and requestCallback into
 * onPlaylistLoaded and onLoadError, which push State values into a replaying shared flow. UI
 * events go through a separate non-replaying actions flow. The fields page, sortBy, hasNext and
 * cursor hold the latest request, so lifecycle resume and network reconnects can repeat it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import java.net.HttpURLConnection
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.CurationInfo

class CurationPlaylistViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    private val getCurationUIDataUseCaseProvider: Provider<CurationListViewModel>,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
) : BaseViewModel(eventBus = eventBus, executor = executor),
    LifecycleEventObserver {

    /**
     * Stays null until the first load, and while it is null, ON_RESUME and retryLoadIfLoggedIn do
     * nothing.
     */
    var page: Int? = null
    var sortBy = 0
    var hasNext = false
    /**
     * Set from the fourth element of each successful result, and sent to the use case only when a
     * continuation (hasNext true) is requested.
     */
    var cursor: String? = null
    var filterKey: String? = null
    var searchKeyword: String? = null
    /**
     * Accumulated playlist list: a fresh load replaces it and a continuation appends to it in
     * place.
     */
    private var playlists = arrayListOf<PlaylistInfo4>()

    private val loadCallback = BaseUseCase.SuccessListener { params ->
        onPlaylistLoaded(params)
    }

    private val requestCallback = BaseUseCase.ErrorListener { e, params ->
        onLoadError(e, params)
    }

    /**
     * A replay of one lets a collector that subscribes late receive the latest state at once;
     * tryEmit is used because the emitting methods are not suspending.
     */
    private val stateChannel = MutableSharedFlow<State>(replay = 1)
    val state: SharedFlow<State> = stateChannel.asSharedFlow()

    /**
     * With no replay, an action emitted while nobody is collecting is dropped rather than queued.
     */
    private val actionChannel = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = actionChannel.asSharedFlow()

    init {
        // Skip the current connection state and react only to later changes
        networkInteractor.connectionState
            .drop(1)
            .collectIn(viewModelScope) {
                // Runs on every connectivity change after the first value, connected or not;
                // retryLoadIfLoggedIn decides what to do.
                retryLoadIfLoggedIn()
            }
        // Seeds the replay cache, so the first collector starts from Loading.
        stateChannel.tryEmit(State.Loading)
    }

    sealed class State {
        object Idle : State()
        object Ready : State()
        data class SystemMaintenanceMode(val message: String) : State()
        data class LoadData(
            val list: ArrayList<PlaylistInfo4>,
            val sortBy: Int,
            val hasNext: Boolean
        ) : State()

        object Loading : State()

    }

    sealed class Action {

        object ShowProgress : Action()
        object ShowMaintenance : Action()
        object RequireLogin: Action()
        data class ClickCurationItem(val type: CurationInfo.Type, val id: String) : Action()
    }

    /**
     * Records the request before anything else so that resume and reconnect can repeat it even if
     * this call ends in Idle; hasNext true marks a continuation that shows progress and passes the
     * stored cursor, while false sends a null query for a fresh first page.
     */
    private fun loadCurationData(
        page: Int,
        sortBy: Int,
        hasNext: Boolean,
        isLoggedIn: Boolean
    ) {
        this.page = page
        this.sortBy = sortBy
        this.hasNext = hasNext
        if (isLoggedIn) {
            if (hasNext) {
                emitAction(CurationPlaylistViewModel.Action.ShowProgress)
            }
            val useCase = getCurationUIDataUseCaseProvider.get()
            useCase.offset = page
            useCase.limit = sortBy
            useCase.loading = hasNext
            useCase.query = if (hasNext) cursor else null
            useCase.setOnSuccessListener(loadCallback)
            useCase.setOnErrorListener(requestCallback)
            // Runs under TAG so that cancelTasks(TAG) on ON_STOP cancels this request.
            executor.execute(useCase, useCase.tag, TAG)
        } else {
            stateChannel.tryEmit(CurationPlaylistViewModel.State.Idle)
        }
    }

    /**
     * Reads the success payload by position: [0] playlist list, [1] Int, [2] Boolean, [3] nullable
     * cursor. The branch tests the requested this.hasNext, not the returned flag; for example, 20
     * held items plus 10 returned give a 30-item list for a continuation, but only 10 for a fresh
     * load.
     */
    private fun onPlaylistLoaded(params: Array<Any?>) {
        val playlists = ArrayList(params[0] as List<PlaylistInfo4>)
        val total = params[1] as Int
        val hasNext = params[2] as Boolean
        cursor = params[3] as String?
        if (this.hasNext) {
            this.playlists.addAll(playlists)
            stateChannel.tryEmit(
                CurationPlaylistViewModel.State.LoadData(
                    this.playlists,
                    total,
                    hasNext
                )
            )
        } else {
            this.playlists = playlists
            stateChannel.tryEmit(CurationPlaylistViewModel.State.LoadData(this.playlists, total, hasNext))
        }
    }

    private fun onLoadError(e: Exception, params: Array<Any?>) {
        // This is false when the first param is null or not a Boolean.
        val withRetry = params[0] as? Boolean ?: false
        if (e is APIException) {
            // The HTTP status is examined only for this error code; every other failure ends in
            // emitLoadState(false).
            if (e.errorCode == -102) {
                when (e.apiError.status.toInt()) {
                    // A 500 response shows the maintenance action only when withRetry is set,
                    // while a 503 response always yields the SystemMaintenanceMode state.
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        if (withRetry) {
                            emitAction(CurationPlaylistViewModel.Action.ShowMaintenance)
                        } else {
                            emitLoadState(isMaintenance = false)
                        }
                    }
                    HttpURLConnection.HTTP_UNAVAILABLE -> emitLoadState(isMaintenance = true)
                    else -> emitLoadState(isMaintenance = false)
                }
            } else {
                emitLoadState(isMaintenance = false)
            }
        } else {
            emitLoadState(isMaintenance = false)
        }
    }

    /**
     * Maintenance takes priority; otherwise the state is Ready when connected and Idle when not.
     */
    private fun emitLoadState(isMaintenance: Boolean) {
        stateChannel.tryEmit(
            when {
                isMaintenance -> CurationPlaylistViewModel.State.SystemMaintenanceMode(
                    loginRepository.getMaintenanceMessage()
                )
                networkInteractor.isConnectedState() -> CurationPlaylistViewModel.State.Ready
                else -> CurationPlaylistViewModel.State.Idle
            }
        )
    }

    /**
     * Only a fresh load emits Loading, so a continuation keeps the current list on screen while
     * the next page arrives.
     */
    fun loadData(page: Int, sortBy: Int, hasNext: Boolean) {
        if (!hasNext) {
            stateChannel.tryEmit(CurationPlaylistViewModel.State.Loading)
        }
        networkInteractor.delayRunIfNotConnected {
            loadCurationData(
                page = page,
                sortBy = sortBy,
                hasNext = hasNext,
                isLoggedIn = it
            )
        }
    }

    /**
     * Repeats the stored page as a fresh load (hasNext false), so previously appended pages are
     * replaced; when disconnected it only emits Idle.
     */
    fun retryLoadIfLoggedIn() {
        if (networkInteractor.isConnectedState()) {
            page?.let { loadData(page = it, sortBy = sortBy, hasNext = false) }
        } else {
            stateChannel.tryEmit(CurationPlaylistViewModel.State.Idle)
        }
    }

    /**
     * On resume, the last request is repeated with its original hasNext, so a pending continuation
     * appends again using the stored cursor.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                page?.let {
                    loadData(page = it, sortBy = sortBy, hasNext = hasNext)
                }
            }
            Lifecycle.Event.ON_STOP -> cancelTasks(TAG)
            else -> {
            }
        }
    }

    fun onClickCurationItem(type: CurationInfo.Type, id: String) {
        val action = CurationPlaylistViewModel.Action.ClickCurationItem(type, id)
        emitAction(action)
    }

    /**
     * RequireLogin is emitted only while connected; otherwise the click is ignored.
     */
    fun onLoginClick() {
        if (networkInteractor.isConnectedState()) {
            emitAction(CurationPlaylistViewModel.Action.RequireLogin)
        }
    }

    /**
     * emit suspends, so each action gets its own coroutine in viewModelScope, and the returned Job
     * lets callers wait for delivery.
     */
    fun emitAction(action: CurationPlaylistViewModel.Action): Job {
        return viewModelScope.launch {
            actionChannel.emit(action)
        }
    }
}

/*
 * Turns connectivity changes, login results, lifecycle events and bus events into liked-album
 * fetches, and publishes the outcome as one UiState flow plus a separate Action flow. Each fetch
 * goes through fetchAlbums and then runs a use case whose success and error callbacks map result
 * codes to states. The three load flags are shared state: callers set them before fetching, and
 * onAlbumsFetched copies them into the use case.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

class LikedAlbumsViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    val networkInteractor: NetworkInteractor,
    val loginRepository: LoginRepository,
    val getAllLikedAlbumsUseCaseProvider: Provider<LikedAlbumsUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    /**
     * Read only when a use case is built; manualLogin also decides whether a -1 result posts a
     * manual-login event.
     */
    var reloadRequested = false
    var manualLogin = false
    var pendingUpdate = false
    
    /**
     * Starts in Loading; each handler overwrites it, so the latest outcome wins.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = mutableState.asStateFlow()
    /**
     * With no replay, an action emitted while nothing collects actionFlow is dropped.
     */
    private val mutableActions = MutableSharedFlow<Action>()
    val actionFlow = mutableActions.asSharedFlow()

    init {
        val lifecycleScope = viewModelScope
        
        // The first value is skipped, so only later connectivity changes trigger a refetch or the
        // Offline state.
        networkInteractor.getConnectionState().drop(1).collectIn(lifecycleScope) { state ->
            onLoginStateChanged(state.isConnected())
        }
        
        // A successful login refetches with pendingUpdate set and the other two flags cleared;
        // other states are ignored.
        loginRepository.loginState().collectIn(lifecycleScope) { state ->
            when(state) {
                is LoginState.Failed -> handleLoginError(state.errorCode, state.isManualLogin)
                is LoginState.LoginSuccess -> applyLoadFlags(pendingUpdate = true)
                else -> {}
            }
        }
    }

    fun fetchAlbums(refresh: Boolean) {
        // Only a refresh replaces the shown state with Loading; a silent fetch keeps current
        // content until a result arrives.
        if (refresh) mutableState.value = UiState.Loading
        networkInteractor.delayRunIfNotConnected { onAlbumsFetched(it) }
    }

    fun onAlbumsFetched(refresh: Boolean) {
        val useCase = getAllLikedAlbumsUseCaseProvider.get()
        // Flags are copied now, so later changes do not reach this run.
        useCase.reloadRequested = reloadRequested
        useCase.pendingUpdate = pendingUpdate
        useCase.addSuccessListener { handleAlbumResult(it) }
        useCase.addErrorListener { e, args -> handleAlbumError(e, args) }
        executor.asyncExecute(useCase, TAG, tagExtra())
    }

    // args[0] carries the result code, args[1] the album list when the code is 1
    fun handleAlbumResult(args: Array<*>) {
        // Non-Int codes and Int codes other than 1, 0, 2 and -1 leave the state unchanged.
        when (args[0]) {
            is Int -> {
                when {
                    args[0] == 1 -> {
                        mutableState.value = UiState.DataLoaded(args[1] as List<StreamArtistAlbumInfo>)
                    }
                    args[0] == 0 -> {
                        mutableState.value = UiState.Empty
                    }
                    args[0] == 2 -> {
                        mutableState.value = UiState.Offline
                    }
                    args[0] == -1 -> {
                        // With manualLogin false this ends as LoginMode(false, -2) via
                        // handleLoginError.
                        requestManualLogin(manualLogin)
                    }
                }
            }
        }
    }

    fun handleAlbumError(e: Exception, args: Array<*>) {
        // Connectivity at error time decides between Error and Offline.
        if (networkInteractor.isConnectedState()) {
            mutableState.value = UiState.Error
        } else {
            mutableState.value = UiState.Offline
        }
    }

    fun requestManualLogin(isManualLogin: Boolean) {
        if (isManualLogin) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            handleLoginError(-2, false)
        }
    }

    private fun onLoginStateChanged(connected: Boolean) {
        if (connected) {
            fetchAlbums(true)
        } else {
            mutableState.value = UiState.Offline
        }
    }

    private fun handleLoginError(code: Int, isManual: Boolean) {
        // Example: code -1 gives LoginMode(false, -1) whatever isManual is, code 5 with isManual
        // true gives LoginMode(true, 5), and code 0 shows Loading.
        when(code) {
            -1 -> {
                mutableState.value = UiState.LoginMode(false, code)
            }
            0 -> {
                mutableState.value = UiState.Loading
            }
            -15 -> {
                mutableState.value = UiState.Offline
            }
            else -> {
                mutableState.value = UiState.LoginMode(isManual, code)
            }
        }
    }

    fun emitAction(action: Action) = viewModelScope.launch {
        mutableActions.emit(action)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> start()
            Lifecycle.Event.ON_STOP -> {
                stop()
                log(TAG)
            }
            // Clears reloadRequested and manualLogin and fetches with refresh true, so the screen
            // shows Loading again.
            Lifecycle.Event.ON_RESUME -> applyLoadFlags(pendingUpdate = true)
            else -> {}
        }
    }

    /**
     * greenrobot EventBus delivers matching events here on the main thread while this object is
     * registered; the fetch is silent but marked as a pending update.
     */
    fun onEventMainThread(event: AlbumInfo) {
        pendingUpdate = true
        fetchAlbums(false)
    }

    /**
     * Unnamed arguments reset to false. Example: applyLoadFlags(reloadRequested = true) calls
     * fetchAlbums(false) and keeps the current state; any call with pendingUpdate true or
     * reloadRequested false refreshes through Loading.
     */
    fun applyLoadFlags(reloadRequested: Boolean = false, pendingUpdate: Boolean = false, manualLogin: Boolean = false) {
        this.reloadRequested = reloadRequested
        this.pendingUpdate = pendingUpdate
        this.manualLogin = manualLogin
        fetchAlbums(!reloadRequested || pendingUpdate)
    }

    sealed class UiState {
        object Loading : UiState()
        object Error : UiState()
        object Empty : UiState()
        object Offline : UiState()
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : UiState()
        data class DataLoaded(val list: List<Any>) : UiState()
    }

    sealed class Action
}

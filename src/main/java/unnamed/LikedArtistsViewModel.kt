/*
 * Holds a liked-artists screen state as a StateFlow. refresh and loadArtists wait on the network
 * interactor, then configure a fresh presenter task whose callbacks turn status codes into UiState
 * values. The flags isReload, forceNetwork and isManualLogin are written by refresh, and
 * forceNetwork also by the ArtistRequest handler. They are read later, when the task is set up and
 * when status -1 arrives. Resume, connectivity changes after the first state and successful logins
 * all trigger reloads.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.StreamArtist
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.event.LoginEvent

class LikedArtistsViewModel @Inject constructor(
    eventBus: EventBus,
    executor: EventReporter,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getAllLikedArtistsUseCaseProvider: Provider<FavoriteArtistsPresenter>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    sealed class Action

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiStateFlow = _uiState.asStateFlow()

    private val _actionFlow = MutableSharedFlow<Action>()
    val actionFlow = _actionFlow.asSharedFlow()

    /**
     * emit on a shared flow with no replay or buffer waits for current subscribers and drops the
     * action when there are none, so it runs in viewModelScope.
     */
    fun emitAction(action: Action) = viewModelScope.launch {
        _actionFlow.emit(action)
    }

    private var isReload = false
    private var isManualLogin = false
    private var forceNetwork = false

    fun refresh(isReload: Boolean = false, forceNetwork: Boolean = false, isManualLogin: Boolean = false) {
        this.isReload = isReload
        this.forceNetwork = forceNetwork
        this.isManualLogin = isManualLogin
        // Without a reload, errors are always shown. refresh(isReload = true) alone loads with
        // errors hidden, because forceNetwork defaults to false.
        loadArtists(if (isReload) forceNetwork else true)
    }

    fun loadArtists(isShowError: Boolean) {
        if (isShowError) {
            _uiState.value = UiState.Idle
        }
        // loadLikedArtists receives the Boolean supplied by the interactor's callback, not this
        // method's isShowError.
        networkInteractor.delayRunIfNotConnected { loadLikedArtists(it) }
    }

    private fun loadLikedArtists(isShowError: Boolean) {
        // Each load takes a new task from the provider, so listeners attach only to that instance.
        // prefetch and forceRefresh copy the flags last stored.
        val task = getAllLikedArtistsUseCaseProvider.get()
        task.prefetch = isReload
        task.forceRefresh = forceNetwork
        task.addSuccessListener(::onLoadResult)
        task.addErrorListener { exception, params -> onLoadError(isShowError, exception, params) }
        // The same tag is unsubscribed on ON_STOP.
        executor.reportStop(task, LikedArtistsTags.TAG, LikedArtistsTags.KEY)
    }

    // params[0] is the load status code, params[1] the loaded artists for status 1
    private fun onLoadResult(params: Array<Any?>) {
        // A non-Int status, or a code not listed below, leaves the state unchanged.
        if (params[0] !is Int) return
        when (params[0] as Int) {
            0 -> _uiState.value = UiState.Loading
            1 -> {
                val list = params[1] as List<StreamArtist>
                _uiState.value = UiState.DataLoaded(list)
            }
            2 -> _uiState.value = UiState.Empty
            -1 -> handleManualLogin(isManualLogin)
        }
    }

    private fun onLoadError(show: Boolean, exception: Exception, params: Array<Any?>) {
        // show comes from the interactor's flag, so a hidden error ends as Empty rather than
        // Error.
        if (show) {
            _uiState.value = UiState.Error
        } else {
            _uiState.value = UiState.Empty
        }
    }

    private fun onLoginChanged(show: Boolean) {
        if (show) {
            loadArtists(isShowError = true)
        } else {
            _uiState.value = UiState.Empty
        }
    }

    private fun onLoginError(error: Int, showManualLoginToast: Boolean) {
        // For example, -2 from handleManualLogin reaches the else branch and gives
        // LoginMode(false, -2). -1 always drops the toast flag.
        when (error) {
            -15 -> _uiState.value = UiState.Empty
            -1 -> _uiState.value = UiState.LoginMode(false, error)
            0 -> _uiState.value = UiState.Idle
            else -> _uiState.value = UiState.LoginMode(showManualLoginToast, error)
        }
    }

    fun handleManualLogin(isManualLogin: Boolean) {
        // Reached from status -1 with the isManualLogin value saved by the last refresh.
        if (isManualLogin) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            onLoginError(-2, false)
        }
    }

    sealed class UiState {
        object Loading : UiState()
        object Idle : UiState()
        object Empty : UiState()
        object Error : UiState()
        data class DataLoaded(val list: List<Any>) : UiState()
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : UiState()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            // onStop runs before the task tag used by reportStop is unsubscribed.
            Lifecycle.Event.ON_STOP -> {
                onStop()
                unsubscribe(LikedArtistsTags.TAG)
            }
            // isReload defaults to false here, so resume loads always show errors.
            Lifecycle.Event.ON_RESUME -> refresh(forceNetwork = true)
            else -> {}
        }
    }

    fun onEventMainThread(event: ArtistRequest) {
        // This bypasses refresh, so isReload and isManualLogin keep their earlier values, and
        // false skips the Idle reset.
        forceNetwork = true
        loadArtists(false)
    }

    init {
        networkInteractor.connectionState
            .drop(1) // skip first state, only care about change
            .collectIn(viewModelScope) {
                // A connected state reloads with the Idle reset, and a disconnected one shows
                // Empty.
                onLoginChanged(it.isConnected)
            }

        loginRepository.loginState.collectIn(viewModelScope) {
            when (it) {
                is LoginState.LoginSuccess -> refresh(forceNetwork = true)
                is LoginState.Failed -> onLoginError(it.code, it.isManual)
                else -> { }
            }
        }
    }
}

/*
 * Keeps the liked-artists screen state for a lifecycle-aware view. Network changes, login results,
 * favourite-artist bus events and lifecycle callbacks all end in loadLikedArtist or
 * setLoginErrorView, which write one viewState flow. loadData stores isLoadMore, clearCache and
 * isManualLogin in fields that the next use case run reads, so calls share those fields. Results
 * come back through use case listeners and are mapped to states by the code in the first element
 * of the result.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.repository.event.FavoriteArtistUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.like.GetAllLikedArtistsUseCase
import com.lanretix.android.UtaPass.event.LoginEvent

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * TAG labels each use case run and is also the key cancelUseCase uses on stop.
 */
private val TAG = LikedArtistsViewModel::class.java.simpleName
private val UI = LikedArtistsViewModel::class.java.simpleName

class LikedArtistsViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getAllLikedArtistsUseCaseProvider: Provider<GetAllLikedArtistsUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    sealed class LikedArtistsViewState {
        object LoadingMode : LikedArtistsViewState()
        object ServiceUnavailableMode : LikedArtistsViewState()
        object NoNetworkMode : LikedArtistsViewState()
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : LikedArtistsViewState()
        object EmptyMode : LikedArtistsViewState()
        data class DataLoaded(val list: List<Any>) : LikedArtistsViewState()
    }

    sealed class LikedArtistsActionState

    /**
     * Starts in LoadingMode. A StateFlow ignores a value equal to the current one, so repeated
     * NoNetworkMode writes reach collectors only once.
     */
    private val _viewState = MutableStateFlow<LikedArtistsViewState>(LikedArtistsViewState.LoadingMode)
    val viewState: StateFlow<LikedArtistsViewState> = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped.
     */
    private val _actionState = MutableSharedFlow<LikedArtistsActionState>()
    val actionState: SharedFlow<LikedArtistsActionState> = _actionState.asSharedFlow()

    private var isLoadMore = false
    private var clearCache = false
    private var isManualLogin = false

    init {
        // Skips the first status emitted, so only later changes reload data or show NoNetworkMode.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) { state ->
            onNetworkStatusChanged(state.isConnected)
        }
        // A login success reloads with the cache cleared, and a failure turns into an error or
        // login view.
        loginRepository.loginActionState.launchAndCollect(viewModelScope) { state ->
            if (state is LoginActionState.LoginSuccess) {
                loadData(clearCache = true)
            } else if (state is LoginActionState.Failed) {
                setLoginErrorView(state.errorCode, state.isManualLogin)
            }
        }
    }

    private fun emitActionState(action: LikedArtistsActionState) = viewModelScope.launch {
        _actionState.emit(action)
    }

    /**
     * The flag only decides whether LoadingMode is shown first. The load runs either way.
     */
    private fun loadLikedArtist(isShowLoading: Boolean) {
        if (isShowLoading) {
            _viewState.value = LikedArtistsViewState.LoadingMode
        }

        networkInteractor.delayRunIfNotConnected { isConnected ->
            getAllLikedArtistsUseCaseProvider.get().apply {
                this.isLoadMore = this@LikedArtistsViewModel.isLoadMore
                this.clearCache = this@LikedArtistsViewModel.clearCache
                // The result code in data[0] picks the state. Any code other than -1, 0, 1 or 2
                // leaves the state unchanged.
                setOnSuccessListener { data ->
                    when (data[0]) {
                        -1 -> {
                            // Uses the stored flag, so for a plain load this ends in
                            // LoginMode(false, -2) through login's else branch.
                            login(isManualLogin = isManualLogin)
                        }
                        0 -> {
                            // No data found, show empty view
                            _viewState.value = LikedArtistsViewState.EmptyMode
                        }
                        1 -> {
                            _viewState.value = LikedArtistsViewState.DataLoaded(data[1] as List<StreamArtist>)
                        }
                        2 -> {
                            _viewState.value = LikedArtistsViewState.NoNetworkMode
                        }
                    }
                }
                // isConnected comes from the delayRunIfNotConnected callback and separates a
                // server failure from a lost connection.
                setOnErrorListener { throwable, data ->
                    if (isConnected) {
                        _viewState.value = LikedArtistsViewState.ServiceUnavailableMode
                    } else {
                        _viewState.value = LikedArtistsViewState.NoNetworkMode
                    }
                }
                executor.asyncExecute(this, TAG, UI)
            }
        }
    }

    private fun onNetworkStatusChanged(isConnected: Boolean) {
        if (isConnected) {
            loadLikedArtist(true)
        } else {
            _viewState.value = LikedArtistsViewState.NoNetworkMode
        }
    }

    /**
     * Code 0 falls back to LoadingMode and -15 shows NoNetworkMode. Code -1 always gives
     * LoginMode(false, -1), and any other code keeps the caller's flag, e.g. (7, true) gives
     * LoginMode(true, 7).
     */
    private fun setLoginErrorView(errorCode: Int, isManualLogin: Boolean) {
        when (errorCode) {
            0 -> _viewState.value = LikedArtistsViewState.LoadingMode
            -15 -> _viewState.value = LikedArtistsViewState.NoNetworkMode
            -1 -> _viewState.value = LikedArtistsViewState.LoginMode(false, errorCode)
            else -> _viewState.value = LikedArtistsViewState.LoginMode(isManualLogin, errorCode)
        }
    }

    fun loadData(isLoadMore: Boolean = false, clearCache: Boolean = false, isManualLogin: Boolean = false) {
        this.isLoadMore = isLoadMore
        this.clearCache = clearCache
        this.isManualLogin = isManualLogin
        // LoadingMode shows unless this is a load-more that keeps the cache. For example,
        // loadData() shows it, loadData(isLoadMore = true) doesn't, and loadData(true, true) does.
        loadLikedArtist(!isLoadMore || clearCache)
    }

    /**
     * A manual login posts a LoginEvent on the bus. Otherwise code -2 reaches the else branch of
     * setLoginErrorView, giving LoginMode(false, -2).
     */
    fun login(isManualLogin: Boolean) {
        if (isManualLogin) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            setLoginErrorView(-2, false)
        }
    }

    // Can setup eventbus in view model
    fun onEventMainThread(event: FavoriteArtistUpdateEvent) {
        // Only clearCache changes here. isLoadMore and isManualLogin keep the values from the last
        // loadData, and the current view stays up while the reload runs.
        clearCache = true
        loadLikedArtist(false)
    }

    /**
     * A stop cancels runs tagged TAG. Each resume reloads with the cache cleared and resets
     * isLoadMore and isManualLogin to false.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }
            Lifecycle.Event.ON_STOP -> {
                stopListenData()
                cancelUseCase(TAG)
            }
            Lifecycle.Event.ON_RESUME -> {
                loadData(clearCache = true)
            }
            else -> {}
        }
    }

}

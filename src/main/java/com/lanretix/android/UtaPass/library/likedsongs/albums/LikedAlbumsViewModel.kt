/*
 * Drives the liked-albums screen by publishing one LikedAlbumsViewState at a time through a
 * StateFlow that starts in LoadingMode. Every load goes through loadData, which stores the
 * load-more, clear-cache and manual-login flags in fields. It then calls loadLikedAlbum, which
 * copies those flags into a use case from the provider and runs it on the executor, and that use
 * case's success and error listeners map results to states. Network-status changes, login
 * outcomes, favourite-album events and lifecycle callbacks all feed back into these same load and
 * login-error paths.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumInfo
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.repository.event.FavoriteAlbumUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.like.GetAllLikedAlbumsUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsViewModel.LikedAlbumsViewState.DataLoaded
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsViewModel.LikedAlbumsViewState.EmptyMode
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsViewModel.LikedAlbumsViewState.LoadingMode
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsViewModel.LikedAlbumsViewState.LoginMode
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsViewModel.LikedAlbumsViewState.NoNetworkMode
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsViewModel.LikedAlbumsViewState.ServiceUnavailableMode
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
 * Tag under which each load is executed and under which ON_STOP cancels running use cases.
 */
private val TAG = LikedAlbumsViewModel::class.java.simpleName
/**
 * Holds the same simple class name as TAG and is passed as the third argument to asyncExecute.
 */
private val UI = LikedAlbumsViewModel::class.java.simpleName

class LikedAlbumsViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getAllLikedAlbumsUseCaseProvider: Provider<GetAllLikedAlbumsUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Each subclass is one whole-screen mode, and viewState always holds exactly one of them,
     * replaced rather than merged.
     */
    sealed class LikedAlbumsViewState {
        data class DataLoaded(val list: List<Any>) : LikedAlbumsViewState()
        object NoNetworkMode : LikedAlbumsViewState()
        object ServiceUnavailableMode : LikedAlbumsViewState()
        data class LoginMode(
            val isManualLogin: Boolean,
            val loginErrorCode: Int
        ) : LikedAlbumsViewState()

        object LoadingMode : LikedAlbumsViewState()
        object EmptyMode : LikedAlbumsViewState()
    }

    sealed class LikedAlbumsActionState

    private val _viewState = MutableStateFlow<LikedAlbumsViewState>(LoadingMode)
    val viewState: StateFlow<LikedAlbumsViewState> = _viewState.asStateFlow()

    /**
     * With the default replay of zero, an action emitted while nobody is collecting is dropped
     * rather than delivered later.
     */
    private val _actionState = MutableSharedFlow<LikedAlbumsActionState>()
    val actionState: SharedFlow<LikedAlbumsActionState> = _actionState.asSharedFlow()

    /**
     * These hold the flags from the last loadData call, and loadLikedAlbum reads them when
     * configuring each use case, so they must be set before it runs.
     */
    private var isLoadMore = false
    private var clearCache = false
    private var isManualLogin = false

    init {
        // drop(1) skips the first status value, so only later changes trigger a reload or
        // NoNetworkMode; the first load comes from ON_RESUME.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
            onNetworkStatusChanged(it.isConnected)
        }
        loginRepository.loginActionState.launchAndCollect(viewModelScope) {
            when (it) {
                is LoginActionState.LoginSuccess -> {
                    // Going through loadData also resets isLoadMore and isManualLogin to false,
                    // and clearCache=true makes this reload show LoadingMode first.
                    loadData(clearCache = true)
                }
                is LoginActionState.Failed -> {
                    setLoginErrorView(it.errorCode, it.isManualLogin)
                }
                else -> {}
            }
        }
    }

    private fun emitActionState(actionState: LikedAlbumsActionState): Job =
        viewModelScope.launch {
            _actionState.emit(actionState)
        }

    private fun loadLikedAlbum(resetPlayer: Boolean) {
        // When false, the current view stays on screen while the data reloads.
        if (resetPlayer) {
            _viewState.value = LoadingMode
        }
        networkInteractor.delayRunIfNotConnected {
            // Each load obtains the use case from the provider and sets the current flags on it
            // before executing.
            getAllLikedAlbumsUseCaseProvider.get().apply {
                this.isLoadMore = this@LikedAlbumsViewModel.isLoadMore
                this.clearCache = this@LikedAlbumsViewModel.clearCache
                setOnSuccessListener {
                    // Result code: -1 not logged in, 0 empty, 1 albums loaded, 2 no network
                    when (it[0]) {
                        -1 -> {
                            // Uses the flag from the last loadData call; with false this ends in
                            // LoginMode with error code -2 through setLoginErrorView.
                            login(isManualLogin)
                        }
                        0 -> {
                            _viewState.value = EmptyMode
                        }
                        1 -> {
                            _viewState.value =
                                DataLoaded(it[1] as List<StreamArtistAlbumInfo>)
                        }
                        2 -> {
                            _viewState.value = NoNetworkMode
                        }
                    }
                }
                // Errors are split by connectivity: when connected the service is treated as
                // failing, otherwise the screen shows NoNetworkMode.
                setOnErrorListener { _, _ ->
                    if (networkInteractor.isNetworkConnectedByFlow()) {
                        _viewState.value = ServiceUnavailableMode
                    } else {
                        _viewState.value = NoNetworkMode
                    }
                }
                executor.asyncExecute(this, TAG, UI)
            }
        }
    }

    private fun onNetworkStatusChanged(isConnected: Boolean) {
        if (isConnected) {
            loadLikedAlbum(true)
        } else {
            _viewState.value = NoNetworkMode
        }
    }

    /**
     * Maps a login error code to a state: -15 gives NoNetworkMode, 0 gives LoadingMode, and -1
     * gives LoginMode with isManualLogin false whatever flag is passed. Any other code keeps the
     * given flag, so -2 with false gives LoginMode(false, -2).
     */
    private fun setLoginErrorView(errorCode: Int, isManualLogin: Boolean) {
        when (errorCode) {
            -15 -> {
                _viewState.value = NoNetworkMode
            }

            -1 -> {
                _viewState.value =
                    LoginMode(isManualLogin = false, loginErrorCode = errorCode)
            }

            0 -> {
                _viewState.value = LoadingMode
            }

            else -> {
                _viewState.value = LoginMode(isManualLogin = isManualLogin, loginErrorCode = errorCode)
            }
        }
    }

    /**
     * LoadingMode is shown unless this is a plain load-more. loadData() or any call with
     * clearCache=true switches to loading, while isLoadMore=true with clearCache=false keeps the
     * list visible.
     */
    fun loadData(isLoadMore: Boolean = false, clearCache: Boolean = false, isManualLogin: Boolean = false) {
        this.isLoadMore = isLoadMore
        this.clearCache = clearCache
        this.isManualLogin = isManualLogin
        loadLikedAlbum(!isLoadMore || clearCache)
    }

    fun login(isManualLogin: Boolean) {
        if (isManualLogin) {
            // Manual login is only requested here; login outcomes are handled by the
            // loginActionState collector in init.
            eventBus.post(
                LoginEvent(
                    "AST_MANUAL_LOGIN"
                )
            )
        } else {
            setLoginErrorView(-2, false)
        }
    }

    /**
     * EventBus calls this on the main thread when a favourite album changes. It forces a
     * cache-cleared reload without switching to LoadingMode and keeps the previous isLoadMore and
     * isManualLogin.
     */
    fun onEventMainThread(event: FavoriteAlbumUpdateEvent) {
        clearCache = true
        loadLikedAlbum(false)
    }

    /**
     * ON_START begins listening and each ON_RESUME reloads with a cleared cache, so the list
     * refreshes whenever the screen returns. ON_STOP stops listening and cancels the use cases
     * started under TAG.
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

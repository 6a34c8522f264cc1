/*
 * Keeps the podcast channels the user follows for a library screen, and exposes them as a
 * StateFlow of screen states plus a SharedFlow of one-shot row-removal events. Pages are fetched
 * through the podcast use case, with offset as the paging cursor. Each page is appended to one
 * in-memory list, and a snapshot of that list is published. Network changes, login results,
 * lifecycle start and stop, and EventBus like or unlike updates all change that same list and
 * state. reloadData must clear offset and list before fetching, or new pages would be appended to
 * stale ones.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.podcastchannel.LikedPodcastChannelUpdateEvent
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastChannelContent
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Passed to cancelUseCase when the lifecycle owner stops.
 */
private val TAG = LikedPodcastChannelsViewModel::class.java.simpleName

@ChildFragmentScope
class LikedPodcastChannelsViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getPodcastChannelUseCaseProvider: Provider<PodcastChannelUseCase>,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Paging cursor. Null means fetch from the first page, and each response replaces it. When it
     * equals the empty string, loadFollowingPodcastChannels returns at once until reloadData sets
     * it back to null.
     */
    private var offset: String? = null

    /**
     * Starts in LoadingMode, so the screen shows loading before any fetch finishes.
     */
    private val _viewState: MutableStateFlow<LikedPodcastChannelViewState> =
        MutableStateFlow(LikedPodcastChannelViewState.LoadingMode)
    val viewState = _viewState.asStateFlow()

    /**
     * Built with no replay and no buffer. An event emitted while nothing collects is not kept for
     * a later collector.
     */
    private val _viewEvent: MutableSharedFlow<LikedPodcastChannelActionState> =
        MutableSharedFlow()
    val viewEvent: SharedFlow<LikedPodcastChannelActionState> = _viewEvent.asSharedFlow()

    /**
     * Holds all pages loaded so far. States get a toList copy, so later add or remove calls don't
     * change a state already emitted.
     */
    private var list: MutableList<PodcastChannelInfo> = mutableListOf()

    init {
        // drop(1) skips the first status the flow emits, so only later changes reload the list or
        // show NoNetworkMode.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
            onNetworkStatusChanged(it.isConnected)
        }
        // A successful login loads more from the current offset without clearing the list. A
        // failed login is mapped to a screen state by error code.
        loginRepository.loginActionState.launchAndCollect(viewModelScope) {
            when (it) {
                is LoginActionState.LoginSuccess -> {
                    loadData(true)
                }

                is LoginActionState.Failed -> {
                    setLoginErrorView(it.errorCode, it.isManualLogin)
                }

                else -> {}
            }
        }
    }

    /**
     * Fetches the next page, or the first page when offset is null, and merges it into list.
     * Example: the first page brings 3 channels, giving DataLoaded of 3 items; a later page with
     * none keeps DataLoaded with the same 3.
     */
    private fun loadFollowingPodcastChannels(isShowLoading: Boolean) {
        if (offset == "") {
            return
        }
        if (isShowLoading) {
            _viewState.value = LikedPodcastChannelViewState.LoadingMode
        }
        // The block gets a connected flag from NetworkInteractor. When it is false, the -15 branch
        // below shows NoNetworkMode.
        networkInteractor.delayRunIfNotConnected { isConnected ->
            if (isConnected) {
                viewModelScope.launch {
                    // A user who is not logged in gets LoginMode with isManualLogin false and the
                    // repository's last error code.
                    if (loginRepository.isLogin()) {
                        getPodcastChannelUseCaseProvider.get().fetchPodcastChannelFollowings(offset)
                            .catch {
                                _viewState.value = LikedPodcastChannelViewState.ServiceUnavailableMode
                            }.collect {
                                // A null result sets offset to null and adds no channels.
                                offset = it?.offset
                                it?.list?.let { channels -> list.addAll(channels) }
                                // Checks the whole accumulated list, not just this page, so an
                                // empty later page never turns the screen empty.
                                if (list.isEmpty()) {
                                    _viewState.value = LikedPodcastChannelViewState.EmptyMode
                                } else {
                                    _viewState.value =
                                        LikedPodcastChannelViewState.DataLoaded(list.toList())
                                }
                            }
                    } else {
                        _viewState.value = LikedPodcastChannelViewState.LoginMode(
                            false,
                            loginRepository.loginErrorCode
                        )
                    }
                }
            } else {
                // -15: no network connection
                setLoginErrorView(-15, false)
            }
        }

    }

    /**
     * Regaining the network reloads from the first page with loading shown. Losing it only
     * switches the state and leaves the list as it is.
     */
    private fun onNetworkStatusChanged(it: Boolean) {
        if (it) {
            reloadData(true)
        } else {
            _viewState.value = LikedPodcastChannelViewState.NoNetworkMode
        }
    }

    /**
     * Launches a coroutine so callers that cannot suspend can still emit.
     */
    internal fun sendEvent(state: LikedPodcastChannelActionState) = viewModelScope.launch {
        _viewEvent.emit(state)
    }

    private fun setLoginErrorView(errCode: Int, isManualLogin: Boolean) {
        // Maps the code -15 to NoNetworkMode and 0 to LoadingMode. The code -1 always gives
        // LoginMode with isManualLogin false, and other codes keep the caller's flag; for example,
        // 5 with true gives LoginMode(true, 5).
        when (errCode) {
            -15 ->
                _viewState.value = LikedPodcastChannelViewState.NoNetworkMode

            0 ->
                _viewState.value = LikedPodcastChannelViewState.LoadingMode

            -1 ->
                _viewState.value = LikedPodcastChannelViewState.LoginMode(
                    false,
                    errCode
                )

            else ->
                _viewState.value = LikedPodcastChannelViewState.LoginMode(
                    isManualLogin,
                    errCode
                )
        }
    }

    /**
     * Continues from the current offset without clearing, unlike reloadData.
     */
    fun loadData(isShowLoading: Boolean) = loadFollowingPodcastChannels(isShowLoading)

    /**
     * Keeps the list in step with likes made elsewhere. A like for a channel not yet listed
     * fetches its info and puts it first. An unlike removes the channel and tells the UI which row
     * went.
     */
    fun onEventMainThread(event: LikedPodcastChannelUpdateEvent) {
        if (event.isLiked) {
            // Skips duplicates, so a channel already shown is never inserted twice.
            if (list.any { it.id == event.podcastChannelId }) return
            viewModelScope.launch {
                getPodcastChannelUseCaseProvider.get().fetchPodcastChannelInfo(event.podcastChannelId)
                    .catch  {
                        _viewState.value = LikedPodcastChannelViewState.ServiceUnavailableMode
                    }.collect {
                        it?.let { channelInfo ->
                            list.add(0, channelInfo)
                            _viewState.value = LikedPodcastChannelViewState.DataLoaded(list.toList())
                        }
                    }
            }
        } else {
            val item = list.find { it.id == event.podcastChannelId } ?: return
            // Index is taken before removal so it matches the row the UI shows. With [A, B, C],
            // unliking B emits OnUnlikedPodcastChannel(1).
            val index = list.indexOf(item)
            list.remove(item)
            // When the last item goes, EmptyMode is set instead of a row event.
            if (list.isEmpty()) {
                _viewState.value = LikedPodcastChannelViewState.EmptyMode
            } else {
                sendEvent(LikedPodcastChannelActionState.OnUnlikedPodcastChannel(index))
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each start reloads from the first page with the loading view shown, and each stop
            // cancels running use cases.
            Lifecycle.Event.ON_START -> {
                startListenData()
                reloadData(true)
            }

            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(TAG)
                stopListenData()
            }

            else -> {}
        }
    }

    /**
     * Clears cursor and list first, so the fetch starts at page one with nothing left over.
     */
    fun reloadData(isShowLoading: Boolean) {
        offset = null
        list.clear()
        loadFollowingPodcastChannels(isShowLoading)
    }

    /**
     * Unfollows on the server, then removes the channel locally. The callback gets false when the
     * request fails and true after a successful removal. When the channel is not in the list
     * (found by equals), the result is dropped and neither the callback nor analytics runs.
     */
    fun unFollowPodcastChannel(podcastChannelInfo: PodcastChannelInfo, result: (Boolean) -> Unit) {
        networkInteractor.delayRunIfNotConnected { isConnected ->
            if (isConnected) {
                viewModelScope.launch {
                    if (loginRepository.isLogin()) {
                        getPodcastChannelUseCaseProvider.get().podcastUnFollow(podcastChannelInfo.id)
                            .catch {
                                _viewState.value =  LikedPodcastChannelViewState.ServiceUnavailableMode
                                result(false)   // Unlike fail.
                            }
                            .collect {
                                // Index is read before removal, for the same reason as in
                                // onEventMainThread.
                                val dataIndex = list.indexOf(podcastChannelInfo)
                                if(dataIndex == -1) return@collect
                                // Tracked only after the server call succeeds and the item was
                                // listed. A missing author is sent as an empty name.
                                Analytics.getInstance().trackEvent(
                                    Events.Amplitude.preferencePodcastChannel(
                                        AmplitudePreferenceActionType.UN_FAVORITE,
                                        AmplitudePreferencePodcastChannelContent(
                                            podcastChannelInfo.title,
                                            podcastChannelInfo.id,
                                            podcastChannelInfo.author?.name ?: ""
                                        ),
                                        AmplitudePodcastSourceType.LIBRARY_FAVORITE
                                    )
                                )
                                list.remove(podcastChannelInfo)
                                if (list.isEmpty()) {
                                    _viewState.value = LikedPodcastChannelViewState.EmptyMode
                                } else {
                                    sendEvent(
                                        LikedPodcastChannelActionState.OnUnlikedPodcastChannel(
                                            dataIndex
                                        )
                                    )
                                }
                                result(true)   // Unlike successful.
                            }
                    } else {
                        _viewState.value = LikedPodcastChannelViewState.LoginMode(
                            false,
                            loginRepository.loginErrorCode
                        )
                    }
                }
            } else {
                // -15: no network connection
                setLoginErrorView(-15, false)
            }
        }
    }

    /**
     * Each value is one full screen mode, and only the latest one is kept by viewState.
     */
    sealed class LikedPodcastChannelViewState {
        object NoNetworkMode : LikedPodcastChannelViewState()
        object EmptyMode : LikedPodcastChannelViewState()
        object ServiceUnavailableMode : LikedPodcastChannelViewState()
        object LoadingMode : LikedPodcastChannelViewState()
        data class LoginMode(
            val isManualLogin: Boolean,
            val loginErrorCode: Int
        ) : LikedPodcastChannelViewState()

        /**
         * Holds a copy of the channel list at the moment it was emitted.
         */
        data class DataLoaded(val list: List<Any>) : LikedPodcastChannelViewState()
    }

    /**
     * One-shot UI actions sent through viewEvent rather than kept as state.
     */
    sealed class LikedPodcastChannelActionState {
        /**
         * Position of the removed row, taken from the list before removal.
         */
        data class OnUnlikedPodcastChannel(val position: Int) : LikedPodcastChannelActionState()
    }
}

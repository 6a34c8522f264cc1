/*
 * Backs a screen listing liked podcast episodes: it keeps a paged list of episodes and publishes
 * one view state at a time through a StateFlow. Loads are started by lifecycle events, by later
 * network changes and by a successful login. Each fetched page is appended to the shared list, and
 * the cursor it returns is kept for the next request. Unliking goes through the channel use case
 * and edits the same list before posting an update event, and onEvent adds or removes entries from
 * such events. The list and cursor are shared by every path, so reloadData clears both before
 * fetching the first page.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.DataLoaded
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.EmptyMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.LoadingMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.LoginMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.NoNetworkMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.ServiceUnavailableMode
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.asAmplitudePreferencePodcastEpisodeContent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType

import de.greenrobot.event.EventBus

import java.util.Objects

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Key passed to cancelUseCase when the owner stops.
 */
private val TAG = LikedPodcastEpisodesViewModel::class.java.simpleName

/**
 * Implements LifecycleEventObserver so the owner's lifecycle drives listening, loading and
 * cancelling; use cases come from Providers, so each call takes a fresh get().
 */
@ChildFragmentScope
class LikedPodcastEpisodesViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getPodcastEpisodeUseCaseProvider: Provider<PodcastEpisodeUseCase>,
    private val getPodcastChannelUseCaseProvider: Provider<PodcastChannelUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    /**
     * Paging cursor: null fetches the first page, a value from the previous result continues from
     * there, and an empty string makes loadFollowingPodcastEpisodes return at once; e.g. after a
     * page returns "" further loadData calls do nothing until reloadData resets it to null.
     */
    private var offset: String? = null
    private val _viewState = MutableStateFlow<LikedPodcastEpisodeViewState>(LoadingMode)
    val viewState = _viewState.asStateFlow()
    /**
     * Episodes accumulated across pages; states always receive a toList copy, so later edits to
     * this list do not alter a state already emitted.
     */
    private var list: MutableList<PodcastEpisodeInfo> = mutableListOf()

    init {
        // drop(1) skips the first status the flow emits, so only later changes reload or show
        // NoNetworkMode; the first load comes from ON_START.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) { networkStatus ->
            onNetworkStatusChanged(networkStatus.isConnected)
        }

        loginRepository.loginActionState.launchAndCollect(viewModelScope) {
            when (it) {
                is LoginActionState.LoginSuccess -> {
                    // loadData keeps the current cursor and list, so after login it continues
                    // rather than restarting.
                    loadData(true)
                }

                is LoginActionState.Failed -> {
                    setLoginErrorView(it.errorCode, it.isManualLogin)
                }

                else -> {
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Paired with stopListenData on ON_DESTROY.
                startListenData()
            }

            Lifecycle.Event.ON_START -> {
                // Each start resets the cursor and list, then reloads from the first page.
                reloadData(true)
            }

            Lifecycle.Event.ON_STOP -> {
                // Cancels use cases registered under TAG while the screen is stopped; ON_START
                // reloads from scratch afterwards.
                cancelUseCase(TAG)
            }

            Lifecycle.Event.ON_DESTROY -> {
                stopListenData()
            }

            else -> {
            }
        }
    }

    private fun onNetworkStatusChanged(hasNetwork: Boolean) {
        if (hasNetwork) {
            reloadData(true)
        } else {
            _viewState.value = NoNetworkMode
        }
    }

    // -15 is the code used when no network connection is available
    private fun setLoginErrorView(code: Int, isShowLogout: Boolean) {
        // For example Failed(errorCode = 5, isManualLogin = true) gives LoginMode(true, 5), while
        // code -1 always forces the flag to false and 0 shows loading instead of an error.
        when (code) {
            -15 -> {
                _viewState.value = NoNetworkMode
            }

            -1 -> {
                _viewState.value = LoginMode(false, code)
            }

            0 -> {
                _viewState.value = LoadingMode
            }

            else -> {
                _viewState.value = LoginMode(isShowLogout, code)
            }
        }
    }

    private fun loadFollowingPodcastEpisodes(isNeedToShowLoading: Boolean) {
        // An empty cursor means the last page was already loaded, so no loading state is shown
        // either.
        if (offset == "") {
            return
        }
        if (isNeedToShowLoading) {
            _viewState.value = LoadingMode
        }
        // The callback receives whether the network is connected; when it is not, code -15 turns
        // into NoNetworkMode.
        networkInteractor.delayRunIfNotConnected { utaLifecycleNetworkConnected ->
            if (utaLifecycleNetworkConnected) {
                viewModelScope.launch {
                    // Without a login no fetch happens, and the repository's current error code is
                    // shown instead.
                    if (loginRepository.isLogin()) {
                        getPodcastEpisodeUseCaseProvider.get()
                            .fetchPodcastEpisodeSaving(
                                offset = offset
                            )
                            .catch {
                                _viewState.emit(ServiceUnavailableMode)
                            }
                            .collect {
                                // The cursor is overwritten by every result, so a null result sets
                                // it back to null and adds nothing.
                                offset = it?.offset
                                it?.list?.let {
                                    list.addAll(it)
                                }

                                // Decided on the whole accumulated list, not the page: a first
                                // page of 20 and a second of 10 give DataLoaded with 30 items, and
                                // an empty page after loaded ones still shows them.
                                if (list.isEmpty()) {
                                    _viewState.emit(EmptyMode)
                                } else {
                                    _viewState.emit(DataLoaded(list.toList()))
                                }
                            }
                    } else {
                        _viewState.emit(LoginMode(false, loginRepository.loginErrorCode))
                    }
                }
            } else {
                setLoginErrorView(-15, false)
            }
        }
    }

    /**
     * Fetches the next page from the stored cursor and appends it.
     */
    fun loadData(isNeedToShowLoading: Boolean) {
        loadFollowingPodcastEpisodes(isNeedToShowLoading)
    }

    fun reloadData(isNeedToShowLoading: Boolean) {
        offset = null
        list.clear()
        loadFollowingPodcastEpisodes(isNeedToShowLoading)
    }

    /**
     * result gets false on a failure and true after a local removal; if the episode is not in the
     * list, collect returns early, so result is never called and no event or analytics is sent.
     */
    fun unFollowPodcastEpisode(podcastEpisodeInfo: PodcastEpisodeInfo, result: (Boolean) -> Unit) {
        networkInteractor.delayRunIfNotConnected { utaLifecycleNetworkConnected ->
            if (utaLifecycleNetworkConnected) {
                viewModelScope.launch {
                    if (loginRepository.isLogin()) {
                        getPodcastChannelUseCaseProvider.get()
                            .clickEpisodeCollect(
                                podcastEpisodeInfo.id,
                                false
                            )
                            .catch {
                                _viewState.emit(ServiceUnavailableMode)
                                result.invoke(false)
                            }.collect {
                                // indexOf and remove use PodcastEpisodeInfo equality, whereas
                                // onEvent matches entries by id.
                                val index = list.indexOf(podcastEpisodeInfo)
                                if (index == -1) {
                                    return@collect
                                }
                                list.remove(podcastEpisodeInfo)

                                if (list.isEmpty()) {
                                    _viewState.emit(EmptyMode)
                                } else {
                                    _viewState.emit(DataLoaded(list.toList()))
                                }
                                result.invoke(true)
                                // Posted after the local removal; if this view model receives it
                                // too, onEvent finds no entry with that id and returns.
                                eventBus.post(
                                    LikedPodcastEpisodeUpdateEvent(
                                        isLiked = false, podcastEpisodeInfo = podcastEpisodeInfo
                                    )
                                )
                                Analytics.getInstance().trackEvent(
                                    Events.Amplitude.preferencePodcastEpisode(
                                        AmplitudePreferenceActionType.UN_FAVORITE,
                                        podcastEpisodeInfo.asAmplitudePreferencePodcastEpisodeContent(),
                                        AmplitudePodcastSourceType.LIBRARY_FAVORITE
                                    )
                                )
                            }
                    } else {
                        _viewState.emit(LoginMode(false, loginRepository.loginErrorCode))
                    }
                }
            } else {
                setLoginErrorView(-15, false)
            }
        }
    }

    fun onEvent(event: LikedPodcastEpisodeUpdateEvent) {
        val episodeInfo = event.podcastEpisodeInfo
        // True when the list is empty or no entry has the event's id, so a liked episode is only
        // added once.
        val isListEmpty =
            !Objects.nonNull(list) || list.isEmpty() || !list.map { it.id }.contains(
                episodeInfo.id
            )
        if (event.isLiked && isListEmpty) {
            // New likes go to the front, and the state becomes DataLoaded even if it was EmptyMode
            // or an error before.
            list.add(0, episodeInfo)
            _viewState.update {
                DataLoaded(list.toList())
            }
        } else if (!event.isLiked) {
            // An unliked episode's entry is removed if it exists; nothing happens if it does not.
            // A liked episode that is already shown is left in place.
            val info = list.firstOrNull { it.id == episodeInfo.id }
            if (info == null) {
                return
            } else {
                // Removes the entry found by id, which may be a different object than the event's.
                list.remove(info)
                if (list.isEmpty()) {
                    _viewState.update {
                        EmptyMode
                    }
                } else {
                    _viewState.update {
                        DataLoaded(list.toList())
                    }
                }
            }
        }
    }

    /**
     * Every state the screen can show; each emit replaces the previous one.
     */
    sealed class LikedPodcastEpisodeViewState {
        object LoadingMode : LikedPodcastEpisodeViewState()
        object NoNetworkMode : LikedPodcastEpisodeViewState()
        object ServiceUnavailableMode : LikedPodcastEpisodeViewState()
        object EmptyMode : LikedPodcastEpisodeViewState()
        /**
         * Holds a snapshot copy of the episode list, typed as List<Any>.
         */
        data class DataLoaded(val list: List<Any>) :
            LikedPodcastEpisodeViewState()

        /**
         * isManualLogin carries the logout flag chosen in setLoginErrorView; loginErrorCode is the
         * failing code.
         */
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : LikedPodcastEpisodeViewState()
    }
}

/*
 * Keeps a paged list of followed podcast channels and publishes it as a ViewState through a
 * StateFlow, while single-row removals go out as events through a SharedFlow. Connectivity
 * changes, login results, lifecycle start and stop, and bus FavoriteEvents all feed the same load
 * path or edit the shared in-memory list directly. Each load appends the fetched page to that list
 * and stores the next offset, and resetAndLoad clears both first. The observer must be attached so
 * that ON_START registers on the bus and refreshes, and ON_STOP unregisters.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope

/**
 * Used only as the log tag when ON_STOP is handled.
 */
private val TAG = LikedPodcastChannelsViewModel::class.java.simpleName

@ChildFragmentScope
class LikedPodcastChannelsViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getPodcastChannelUseCaseProvider: Provider<PodcastApi>,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Exactly one of these is current in uiStateFlow, starting with Loading.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        object Empty : ViewState()
        data class DataLoaded(val list: List<Any>) : ViewState()
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : ViewState()
        object LoggedOut : ViewState()
    }

    /**
     * Sent instead of a full DataLoaded when one row leaves a list that is still non-empty, so the
     * UI can drop just that position.
     */
    sealed class PodcastChannelEvent {
        data class OnUnlikedPodcastChannel(val position: Int) : PodcastChannelEvent()
    }

    private val _uiStateFlow = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiStateFlow: StateFlow<ViewState> = _uiStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<PodcastChannelEvent>()
    val eventFlow: SharedFlow<PodcastChannelEvent> = _eventFlow.asSharedFlow()

    /**
     * Paging token for the next fetch: null asks for the first page, and every collected page
     * overwrites it with its offsetValue.
     */
    private var offset: String? = null
    /**
     * Channels accumulated across pages and edited by coroutines and the bus handler. States only
     * carry toList copies, so a state that was already emitted does not change afterwards.
     */
    private val list = mutableListOf<PodcastChannelInfo>()

    init {
        // The first connection value is dropped, so only later changes lead to a reset-and-reload
        // or to LoggedOut.
        networkInteractor.connectionState
            .drop(1)
            .collectIn(viewModelScope) {
            handleLoginState(it.isConnected)
        }
        // LoginSuccess refreshes without clearing the list or offset, unlike resetAndLoad. Failed
        // maps its code through postLoginResult.
        loginRepository.loginState().collectIn(viewModelScope) {
            when (it) {
                is LoginState.LoginSuccess -> refreshFollowing(true)
                is LoginState.Failed -> postLoginResult(it.code, it.isManual)
                else -> {}
            }
        }
    }

    fun refreshFollowing(startRefreshing: Boolean) {
        loadFollowingPodcastChannels(startRefreshing)
    }

    private fun loadFollowingPodcastChannels(startRefreshing: Boolean) {
        if (offset == "") return
        // Without startRefreshing the current state stays on screen until the fetch emits.
        if (startRefreshing) {
            _uiStateFlow.value = ViewState.Loading
        }
        // The connected flag picks the path: fetch when true, otherwise postLoginResult(-15),
        // which shows LoggedOut.
        networkInteractor.delayRunIfNotConnected { connected ->
            if (connected) {
                viewModelScope.launch {
                    if (loginRepository.isLoggedIn()) {
                        getPodcastChannelUseCaseProvider.get().fetchPodcastChannelFollowings(
                            offset,
                        ).catch {
                            _uiStateFlow.emit(ViewState.Error)
                        }.collect {
                            // Example: the first call passes a null offset and gets 20 items with
                            // offsetValue X, so the list holds 20 and the next call passes X. A
                            // null page sets offset back to null, and the next load then refetches
                            // page one and appends it to the existing list.
                            this@LikedPodcastChannelsViewModel.offset = it?.offsetValue
                            it?.items?.let(list::addAll)
                            // Empty depends on the accumulated list, not on this page, so an empty
                            // later page still shows DataLoaded.
                            if (list.isEmpty()) {
                                _uiStateFlow.emit(ViewState.Empty)
                            } else {
                                _uiStateFlow.emit(ViewState.DataLoaded(list.toList()))
                            }
                        }
                    } else {
                        // When logged out, the UI shows a non-manual LoginMode carrying the
                        // repository's error code.
                        _uiStateFlow.emit(
                            ViewState.LoginMode(
                                false,
                                loginRepository.errorCode()
                            )
                        )
                    }
                }
            } else {
                postLoginResult(-15, false)
            }
        }
    }

    /**
     * Clearing both makes the next fetch start from the first page instead of appending to earlier
     * results.
     */
    private fun resetAndLoad(startRefreshing: Boolean) {
        offset = null
        list.clear()
        loadFollowingPodcastChannels(startRefreshing)
    }

    /**
     * Reached only through connection changes after the first value.
     */
    private fun handleLoginState(isConnected: Boolean) {
        if (isConnected) {
            resetAndLoad(true)
        } else {
            _uiStateFlow.value = ViewState.LoggedOut
        }
    }

    // Maps a login result code to a view state
    private fun postLoginResult(code: Int, isManual: Boolean) {
        // Codes -15 and 0 ignore isManual, -1 forces it to false, and any other code keeps it. For
        // example, (3, true) gives LoginMode(true, 3).
        when (code) {
            -15 -> _uiStateFlow.value = ViewState.LoggedOut
            -1 -> _uiStateFlow.value = ViewState.LoginMode(false, code)
            0 -> _uiStateFlow.value = ViewState.Loading
            else -> _uiStateFlow.value = ViewState.LoginMode(isManual, code)
        }
    }

    fun unFollowPodcastChannel(podcastChannelInfo: PodcastChannelInfo, result: (Boolean) -> Unit) {
        networkInteractor.delayRunIfNotConnected {
            if (it) {
                viewModelScope.launch {
                    if (loginRepository.isLoggedIn()) {
                        getPodcastChannelUseCaseProvider.get().fetchPodcastDetail(
                            podcastChannelInfo.id,
                        ).catch {
                            _uiStateFlow.emit(ViewState.Error)
                            result(false)
                        }.collect {
                            // The position is read before removal so the event names the row the
                            // UI still shows. If the channel is missing, collection returns early
                            // and skips tracking, removal and result.
                            val offset = list.indexOf(podcastChannelInfo).takeIf { pos -> pos != -1 } ?: return@collect
                            TrackerRegistry.getInstance().trackEvent(
                                AmplitudeEventFactory.screenEvent.preferencePodcastChannel(
                                    AnalysisFavoriteSongAction.UN_FAVORITE,
                                    PodcastChannelPreferenceData(
                                        podcastChannelInfo.title,
                                        podcastChannelInfo.id,
                                        podcastChannelInfo.podcastChannel?.name ?: ""
                                    ),
                                    ContextSource.LIBRARY_FAVORITE
                                )
                            )
                            // Example: with [A, B, C], unfollowing B sends position 1 and leaves
                            // [A, C]. Removing the last item emits Empty instead of an event.
                            list.remove(podcastChannelInfo)
                            if (list.isEmpty()) {
                                _uiStateFlow.emit(ViewState.Empty)
                            } else {
                                sendEvent(PodcastChannelEvent.OnUnlikedPodcastChannel(offset))
                            }
                            result(true)
                        }
                    } else {
                        _uiStateFlow.emit(
                            ViewState.LoginMode(
                                false,
                                loginRepository.errorCode()
                            )
                        )
                    }
                }
            } else {
                postLoginResult(-15, false)
            }
        }
    }

    /**
     * Launched because emit suspends; the returned Job is not used by callers here.
     */
    private fun sendEvent(event: PodcastChannelEvent) = viewModelScope.launch {
        _eventFlow.emit(event)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Registering before the refresh lets FavoriteEvents arrive while loading. The refresh
            // keeps the existing offset and list.
            Lifecycle.Event.ON_START -> {
                register()
                refreshFollowing(true)
            }

            // After unregister, FavoriteEvents are no longer delivered until the next ON_START.
            Lifecycle.Event.ON_STOP -> {
                log(TAG)
                unregister()
            }

            else -> {}
        }
    }

    /**
     * EventBus calls this by its method name on the main thread while the view model is
     * registered.
     */
    fun onEventMainThread(event: FavoriteEvent) {
        if (event.isLiked) {
            // Already in the list, nothing to fetch
            if (list.any { it.id == event.id }) return
            viewModelScope.launch {
                getPodcastChannelUseCaseProvider.get().fetchPodcastEpisodes(event.id)
                    .catch {
                        _uiStateFlow.emit(ViewState.Error)
                    }.collect {
                        it ?: return@collect
                        // A new like goes to index 0 and publishes a full DataLoaded rather than a
                        // position event.
                        list.add(0, it)
                        _uiStateFlow.emit(ViewState.DataLoaded(list.toList()))
                    }
            }
        } else {
            // An unlike edits only the local list, with no network call, and an id that is not in
            // the list is ignored.
            val info = list.firstOrNull { it.id == event.id } ?: return
            val offset = list.indexOf(info)
            list.remove(info)
            if (list.isEmpty()) {
                _uiStateFlow.value = ViewState.Empty
            } else {
                sendEvent(PodcastChannelEvent.OnUnlikedPodcastChannel(offset))
            }
        }
    }
}

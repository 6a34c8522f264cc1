/*
 * Keeps the state of a liked-podcast-episodes list and refreshes it from network changes, login
 * changes, lifecycle events and episode update events. Each fetch asks PodcastEpisodeUseCase for
 * one page, appends its episodes to podcastEpisodes and publishes a copy through uiState.
 * channelTitle serves as the paging cursor: each page replaces it, and a reload resets both it and
 * the list. Unfollowing calls PodcastApi, removes the episode locally, posts an EpisodeUpdateEvent
 * and tracks an analytics event, while onEvent applies add or remove events to the same list.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope

@ChildFragmentScope
class LikedPodcastEpisodesViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getPodcastEpisodeUseCaseProvider: Provider<PodcastEpisodeUseCase>,
    private val getPodcastChannelUseCaseProvider: Provider<PodcastApi>,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Passed to getEpisodes as the cursor and overwritten by every page result; null starts from
     * the first page, and an empty value makes fetchFollowingEpisodes return before doing
     * anything.
     */
    private var channelTitle: String? = null

    private val mutableUiState =
        MutableStateFlow<PodcastEpisodesState>(PodcastEpisodesState.Loading)
    val uiState: StateFlow<PodcastEpisodesState> = mutableUiState.asStateFlow()

    /**
     * Accumulates episodes across pages; states always receive a toList() copy, so a later
     * mutation here does not change a state that was already emitted.
     */
    private var podcastEpisodes: MutableList<PodcastEpisodeInfo> = mutableListOf()

    sealed class PodcastEpisodesState {
        object Loading : PodcastEpisodesState()
        object Empty : PodcastEpisodesState()
        object LoadFailed : PodcastEpisodesState()
        // isManual and the error code are either copied from a login failure or set by
        // applyLoginCode.
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : PodcastEpisodesState()
        object LoginRequired : PodcastEpisodesState()
        data class DataLoaded(val list: List<Any>) : PodcastEpisodesState()
    }

    /**
     * Both collectors start at construction and end with viewModelScope; drop(1) skips the first
     * connection emission, so only later connection changes trigger a reload.
     */
    init {
        // observe network state
        networkInteractor.connectionState.drop(1)
            .collectIn(viewModelScope) { networkState ->
                networkState.isConnected().let { isConnected ->
                    handleLoginStatus(isConnected)
                }
            }
        // observe login state
        loginRepository.loginState.collectIn(viewModelScope) { loginState ->
            when (loginState) {
                is LoginState.LoginSuccess -> {
                    // Continues from the current cursor without clearing the list, after showing
                    // Loading.
                    loadFollowingEpisodes(canUseCacheList = true)

                }
                is LoginState.Failed -> applyLoginCode(loginState.code, loginState.isManual)
                else -> { /* no-op */
                }
            }
        }
    }

    /**
     * canUseCacheList only decides whether Loading is shown first; it never clears the list or the
     * cursor.
     */
    fun loadFollowingEpisodes(canUseCacheList: Boolean) {
        fetchFollowingEpisodes(canUseCacheList)
    }

    fun fetchFollowingEpisodes(useCacheList: Boolean) {
        // an empty token means there is nothing more to load
        if (channelTitle == "") {
            return
        }
        if (useCacheList) {
            mutableUiState.value = PodcastEpisodesState.Loading
        }
        // The callback's Boolean goes to onNetworkStatus, which treats false as offline.
        networkInteractor.delayRunIfNotConnected {
            onNetworkStatus(it)
        }
    }

    private fun onNetworkStatus(isNetworkStatus: Boolean) {
        if (isNetworkStatus) {
            viewModelScope.launch {
                if (loginRepository.isLoggedIn()) {
                    // For each page the cursor is replaced and the episodes are appended; with
                    // three episodes held and a page of two, DataLoaded carries five. A null page
                    // sets the cursor to null, so the next fetch restarts from the first page
                    // while keeping the list.
                    getPodcastEpisodeUseCaseProvider.get().getEpisodes(channelTitle = channelTitle)
                        .catch { _ ->
                            mutableUiState.emit(PodcastEpisodesState.LoadFailed)
                        }
                        .collect { pageResult ->
                            channelTitle = pageResult?.channelTitle
                            pageResult?.episodes?.let { podcastEpisodes.addAll(it) }
                            if (podcastEpisodes.isEmpty()) {
                                mutableUiState.emit(PodcastEpisodesState.Empty)
                            } else {
                                mutableUiState.emit(PodcastEpisodesState.DataLoaded(podcastEpisodes.toList()))
                            }
                        }
                } else {
                    // A logged-out user gets LoginMode with isManual false and the repository's
                    // last error code.
                    mutableUiState.emit(
                        PodcastEpisodesState.LoginMode(
                            false,
                            loginRepository.lastErrorCode
                        )
                    )
                }
            }
        } else {
            // Offline is mapped to the code that applyLoginCode turns into LoginRequired.
            applyLoginCode(-0x0F, false)
        }
    }

    /**
     * Maps a login code to a state and assigns it synchronously: -0x0F gives LoginRequired, 0
     * gives Loading, -0x1 gives LoginMode with isManual forced to false, and any other code keeps
     * isManual, so code 5 with isManual true gives LoginMode(true, 5).
     */
    private fun applyLoginCode(code: Int, isManual: Boolean) {
        mutableUiState.value = when (code) {
            -0x0F -> {
                PodcastEpisodesState.LoginRequired
            }

            0 -> {
                PodcastEpisodesState.Loading
            }

            -0x1 -> {
                PodcastEpisodesState.LoginMode(
                    false,
                    code
                )
            }

            else -> {
                PodcastEpisodesState.LoginMode(
                    isManual,
                    code
                )
            }
        }
    }

    private fun handleLoginStatus(isConnected: Boolean) {
        if (isConnected) {
            // On reconnect the list and cursor are reset and Loading is shown before fetching
            // again.
            reloadFollowingEpisodes(true)
        } else {
            mutableUiState.value = PodcastEpisodesState.LoginRequired
        }
    }

    fun reloadFollowingEpisodes(canReloadOldList: Boolean) {
        // Clearing both first makes the first page replace the list instead of being appended to
        // it.
        channelTitle = null
        podcastEpisodes.clear()
        fetchFollowingEpisodes(canReloadOldList)
    }

    /**
     * result receives true after a local removal and false when the request flow fails.
     */
    fun unFollowPodcastEpisode(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        result: (Boolean) -> Unit
    ) {
        networkInteractor.delayRunIfNotConnected {
            onUnFollowNetworkStatus(podcastEpisodeInfo, result, it)
        }
    }

    private fun onUnFollowNetworkStatus(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        result: (Boolean) -> Unit,
        isNetworkStatus: Boolean
    ) {
        if (isNetworkStatus) {
            viewModelScope.launch {
                if (loginRepository.isLoggedIn()) {
                    // Called with the episode id and false; the list is updated only after the
                    // flow emits.
                    getPodcastChannelUseCaseProvider.get()
                        .fetchPodcastSubscription(
                            podcastEpisodeInfo.episodeId,
                            false
                        ).catch {
                            // A failure here puts the whole screen into LoadFailed, not only this
                            // episode.
                            mutableUiState.emit(PodcastEpisodesState.LoadFailed)
                            result.invoke(false)
                        }.collect {
                            // The check uses equals; if the episode is already gone, no state,
                            // callback, event or tracking follows.
                            if (!podcastEpisodes.contains(podcastEpisodeInfo)) {
                                return@collect
                            }
                            podcastEpisodes.remove(podcastEpisodeInfo)
                            if (podcastEpisodes.isEmpty()) {
                                mutableUiState.emit(PodcastEpisodesState.Empty)
                            } else {
                                mutableUiState.emit(
                                    PodcastEpisodesState.DataLoaded(
                                        podcastEpisodes.toList()
                                    )
                                )
                            }
                            // The state is updated before the caller is told, then
                            // EpisodeUpdateEvent with false announces the removal, and analytics
                            // runs last.
                            result.invoke(true)
                            eventBus.post(EpisodeUpdateEvent(false, podcastEpisodeInfo))
                            val unFavoritePreference = AnalysisFavoriteSongAction.UN_FAVORITE
                            val unFavoriteEpisode =
                                AmplitudeEventFactory.screenEvents.preferencePodcastEpisode(
                                    unFavoritePreference,
                                    podcastEpisodeInfo.toAmplitudeInfo(),
                                    PreferenceSource.LIBRARY_FAVORITE
                                )
                            TrackerRegistry.getInstance().trackEvent(unFavoriteEpisode)
                        }
                } else {
                    mutableUiState.emit(
                        PodcastEpisodesState.LoginMode(
                            false,
                            loginRepository.lastErrorCode
                        )
                    )
                }
            }
        } else {
            applyLoginCode(-0x0F, false)
        }
    }

    /**
     * ON_START reloads on every start from the current cursor, appending to the list, not
     * replacing it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onLifecycleCreate()
            }

            Lifecycle.Event.ON_START -> loadFollowingEpisodes(canUseCacheList = true)
            Lifecycle.Event.ON_STOP -> onLifecycleStop(TagHolder.tag)
            Lifecycle.Event.ON_DESTROY -> onLifecycleDestroy()
            else -> {}
        }
    }

    /**
     * Uses the greenrobot EventBus onEvent naming; entries are matched by episodeId here, whereas
     * unfollow matches by equals.
     */
    fun onEvent(event: EpisodeUpdateEvent) {
        val episodeInfo = event.episodeInfo
        if (event.isCollected) {
            // Duplicates by id are ignored, and new episodes go to the front: with [A, B],
            // collecting C gives [C, A, B], and collecting A again leaves the list unchanged.
            if (podcastEpisodes.any { it.episodeId == episodeInfo.episodeId }) return
            podcastEpisodes.add(0, episodeInfo)
            mutableUiState.update { PodcastEpisodesState.DataLoaded(podcastEpisodes.toList()) }
        } else {
            // Only the first id match is removed, and nothing is emitted when no episode matches.
            podcastEpisodes.firstOrNull { it.episodeId == episodeInfo.episodeId }?.let {
                podcastEpisodes.remove(it)
                mutableUiState.update {
                    if (podcastEpisodes.isEmpty()) {
                        PodcastEpisodesState.Empty
                    } else {
                        PodcastEpisodesState.DataLoaded(podcastEpisodes.toList())
                    }
                }
            }
        }
    }
}

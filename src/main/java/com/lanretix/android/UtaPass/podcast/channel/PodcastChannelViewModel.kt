/*
 * Drives a podcast channel screen: it loads the channel's details and pages of its episodes, and
 * publishes them through state and shared flows that a lifecycle-aware view observes. The combined
 * channel and episode flows become a Loaded view state. Network loss and fetch errors replace that
 * state with the no-network or service-unavailable state. Played-record and liked-episode updates
 * change the cached `episodes` list in place and then republish it. Lifecycle callbacks start
 * requests on create and tie playback-status updates to resume. They also cancel that work on
 * destroy.
 */
package com.lanretix.android.UtaPass.podcast.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.cache.PodcastRecentPlayedCached
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayedRecordInfo
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePlaybackTrigger
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Injected dependencies. The played-record use case, executor and event bus are used only during
 * construction and by the base class.
 */
class PodcastChannelViewModel @Inject constructor(
    private val podcastChannelUseCase: PodcastChannelUseCase,
    podcastPlayedRecordUseCase: PodcastPlayedRecordUseCase,
    private val networkInteractor: NetworkInteractor,
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val podcastPlayer: PodcastPlayer,
    internal val podcastFactory: PodcastFactory,
    internal val podcastSourceRepository: PodcastSourceRepository,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    internal val _podcastChannelInfo = MutableStateFlow(PodcastChannelInfo())
    val podcastChannelInfo = _podcastChannelInfo.asStateFlow()

    /**
     * The working list of all episode pages fetched so far. `fetchPodcastChannelEpisodes` appends
     * to it and `reloadPodcastChannelEpisodes` clears it, both while holding `mutex`. Observers
     * receive it only through `updateEpisodesFlow`.
     */
    internal val episodes = mutableListOf<PodcastEpisodeInfo>()

    private val _episodesFlow = MutableStateFlow(listOf<PodcastEpisodeInfo>())
    val episodesFlow = _episodesFlow.asStateFlow()

    private val _episodePlayedRecordChangedFlow = MutableSharedFlow<PodcastEpisodeInfo>()
    val episodePlayedRecordChangedFlow = _episodePlayedRecordChangedFlow.asSharedFlow()

    internal val _episodesPlaybackStatusChanged = MutableSharedFlow<Int>()
    val episodesPlaybackStatusChanged = _episodesPlaybackStatusChanged.asSharedFlow()

    internal val _isLoadMoreEnable = MutableStateFlow(true)
    val isLoadMoreEnable = _isLoadMoreEnable.asStateFlow()

    internal val _followChannel = MutableSharedFlow<Boolean>()
    val followChannel = _followChannel.asSharedFlow()

    internal val _followChannelFailed = MutableSharedFlow<String>()
    val followChannelFailed = _followChannelFailed.asSharedFlow()

    internal val _unFollowChannel = MutableSharedFlow<Boolean>()
    val unFollowChannel = _unFollowChannel.asSharedFlow()

    sealed class ViewState {
        object Empty : ViewState()
        object ShowLoadingView : ViewState()
        object ShowServiceUnavailableView :
            ViewState()
        object ShowNoNetworkView : ViewState()
        data class Loaded(val channelInfo: PodcastChannelInfo, val listData: List<Any>) :
            ViewState()
    }

    internal val _viewState = MutableStateFlow<ViewState>(ViewState.Empty)
    val viewState = _viewState.asStateFlow()

    /**
     * Gate for the playback-status pipeline. It has no replay, so that pipeline stays silent until
     * ON_RESUME emits to it.
     */
    private val updatePlaybackStatus = MutableSharedFlow<Boolean>()

    /**
     * Paging cursor passed to the use case. An empty value fetches from the start. After each page
     * it holds the next offset returned by the use case.
     */
    internal var channelOffset = ""

    var isDesc: Boolean = true
        private set
    /**
     * Must be set before `requestData` runs, because every fetch, follow call and played-record
     * filter reads it.
     */
    var channelId = ""

    private val mutex = Mutex()

    private var playbackStatusJob: Job? = null

    init {
        // `drop(1)` skips the status that is current when the view model is created, so only later
        // changes react. A reconnect reloads from the first page, and a disconnect switches to the
        // no-network view.
        networkInteractor.getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) {
                if (it.isConnected) {
                    reloadData()
                } else {
                    _viewState.value = ViewState.ShowNoNetworkView
                }
            }

        podcastPlayedRecordUseCase.nowPlayingPodcastPlayedRecord
            .launchAndCollect(viewModelScope) {
                if (it != null)
                    updatePodcastPlayedRecord(it)
            }

        podcastPlayedRecordUseCase.podcastPlayedRecordChangedFlow
            .launchAndCollect(viewModelScope) {
                updatePodcastPlayedRecord(it)
            }

        // Both sources are state flows with initial values, so a Loaded state is emitted right
        // away. It is emitted again whenever either source changes, which overwrites the loading
        // or error state set elsewhere.
        podcastChannelInfo.combine(episodesFlow) { channelInfo, listData ->
            ViewState.Loaded(channelInfo, listData)
        }.launchAndCollect(viewModelScope) {
            _viewState.value = it
        }
    }

    /**
     * The first load keeps the current offset and episodes. `reloadData` instead resets them
     * before fetching.
     */
    fun requestData() {
        val isConnected =
            networkInteractor.getNetStatusByFlow().value
                .isConnected
        if (isConnected) {
            _viewState.value = ViewState.ShowLoadingView
            // load channel detail
            fetchPodcastChannelInfo()
            // load episode list
            fetchPodcastChannelEpisodes()
        } else {
            _viewState.value = ViewState.ShowNoNetworkView
        }
    }

    fun reloadData() {
        val isConnected =
            networkInteractor.getNetStatusByFlow().value
                .isConnected
        if (isConnected) {
            _viewState.value = ViewState.ShowLoadingView
            // load channel detail
            fetchPodcastChannelInfo()
            // load episode list
            reloadPodcastChannelEpisodes()
        } else {
            _viewState.value = ViewState.ShowNoNetworkView
        }
    }

    fun reloadPodcastChannelEpisodes() {
        // Only the reset is done under the lock. The fetch then launches its own coroutine, which
        // waits for the lock, so a page already in flight finishes before the list is cleared.
        viewModelScope.launch {
            mutex.withLock {
                channelOffset = ""
                episodes.clear()
            }
            fetchPodcastChannelEpisodes()
        }
    }

    private fun podcastFollow(podcastChannelInfo: PodcastChannelInfo) {
        viewModelScope.launch {
            podcastChannelUseCase.podcastFollow(channelId)
                .catch {
                    _followChannelFailed.emit("Follow failed")
                    _unFollowChannel.emit(true)
                }.collect {
                    podcastChannelInfo.isFollowed = true
                    _followChannel.emit(true)
                }
        }
    }

    private fun podcastUnFollow(podcastChannelInfo: PodcastChannelInfo) {
        viewModelScope.launch {
            podcastChannelUseCase.podcastUnFollow(channelId)
                .catch {
                    // On failure it emits an error message followed by `false` on `followChannel`.
                    _followChannelFailed.emit("UnFollow failed")
                    _followChannel.emit(false)
                }.collect {
                    podcastChannelInfo.isFollowed = false
                    _unFollowChannel.emit(true)
                }
        }
    }

    fun clickChannelFavoriteButton() {
        // Works only once the screen is Loaded. `isFollowed` is nullable here, and a null value
        // leaves the follow state untouched.
        val podcastChannelInfo = (viewState.value as? ViewState.Loaded)?.channelInfo ?: return
        when (podcastChannelInfo.isFollowed) {
            true -> podcastUnFollow(podcastChannelInfo)
            false -> podcastFollow(podcastChannelInfo)
            else -> {
                // Do nothing
            }
        }
    }

    fun clickEpisodeCollect(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        isNeedCollect: Boolean,
        result: (Boolean) -> Unit,
    ) {
        val episodeId = podcastEpisodeInfo.id
        viewModelScope.launch {
            // `map { true }` plus `catch { emit(false) }` turns a failed request into a `false`
            // result instead of an exception. On failure the flag is set to the opposite of the
            // requested state.
            podcastChannelUseCase.clickEpisodeCollect(episodeId, isNeedCollect).map { true }
                .catch {
                    emit(false)
                }.collect { isSuccess ->
                    if (isSuccess) {
                        podcastEpisodeInfo.isCollected = isNeedCollect
                        result(true)
                    } else {
                        podcastEpisodeInfo.isCollected = !isNeedCollect
                        result.invoke(false)
                    }
                    // The caller's item may be a different instance from the ones in `episodes`,
                    // because published lists hold clones. So every matching id is synced before
                    // republishing.
                    episodes.filter { it.id == episodeId }.forEach { it.isCollected = podcastEpisodeInfo.isCollected }
                    updateEpisodesFlow(episodes)
                }
        }
    }

    fun checkPodcastDownloaded(
        episodeId: String,
        podcastEpisodeInfo: PodcastEpisodeInfo,
        position: Int,
    ): Job = viewModelScope.launch {
        // Marks the playback as user-started, then asks the player to toggle or play this episode.
        // The second argument is true when the episode has not been played.
        podcastSourceRepository.setPlaybackTrigger(AmplitudePlaybackTrigger.USER)
        podcastPlayer.requestToggleOrPlayEpisode(
            podcastEpisodeInfo,
            !podcastEpisodeInfo.isPlayed(),
        )
    }

    fun updateFollowedState(isFollowed: Boolean) {
        (viewState.value as? ViewState.Loaded)?.let {
            // Mutates the current channel info in place without emitting a new view state.
            it.channelInfo.isFollowed = isFollowed
        }
    }

    internal fun updateEpisodesFlow(episodes: List<PodcastEpisodeInfo>) {
        // Publishes a new list object built from `clone()` of each item, so the published list is
        // never the internal `episodes` list itself.
        _episodesFlow.value = episodes.toMutableList().map {
            it.clone()
        }
    }

    private suspend fun updatePodcastPlayedRecord(podcastPlayedRecordInfo: PodcastPlayedRecordInfo) {
        // Records for other channels are ignored. Matching episodes get their duration and
        // position updated and their progress synced to the recent-played cache. The episodes flow
        // is not republished; only the first match is emitted on `episodePlayedRecordChangedFlow`.
        if (podcastPlayedRecordInfo.channelId == this.channelId) {
            val episodes = episodes.filter { it.id == podcastPlayedRecordInfo.episodeId }
            episodes.forEach { info ->
                info.duration = podcastPlayedRecordInfo.totalDuration
                info.position = podcastPlayedRecordInfo.playedPosition
                PodcastRecentPlayedCached.syncProgress(podcastFactory, info)
            }
            episodes.firstOrNull()?.let {
                _episodePlayedRecordChangedFlow.emit(it)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                startListenData()
                requestData()
                // `combine` emits only after all three sources have emitted once, so status
                // updates start at the first ON_RESUME. Updates for episodes that are not in this
                // channel's list are skipped. The pipeline runs on `Dispatchers.IO` and is kept in
                // `playbackStatusJob` so ON_DESTROY can cancel it.
                playbackStatusJob = combine(
                    podcastPlayer.getEpisodePlaybackStatus(),
                    episodesFlow,
                    updatePlaybackStatus,
                ) { podcastPlaybackInfo, list, resume ->
                    if (!resume) {
                        return@combine
                    }
                    if (list.none { it.id == podcastPlaybackInfo.first }) {
                        return@combine
                    }
                    PodcastEpisodeStatusUpdater(source, this@PodcastChannelViewModel)(podcastPlaybackInfo, list, resume)
                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }
            Lifecycle.Event.ON_RESUME -> {
                viewModelScope.launch {
                    // Emitted on every resume, which re-runs the status updater with the latest
                    // playback info and episode list.
                    updatePlaybackStatus.emit(true)
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                playbackStatusJob?.cancel()
                stopListenData()
            }
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_ANY,
            -> {
                // do nothing
            }
        }
    }

    /**
     * Event bus
     */

    fun onEvent(likedPodcastEpisodeUpdateEvent: LikedPodcastEpisodeUpdateEvent) {
        // EventBus callback for like changes made elsewhere. It updates `isCollected` on the
        // matching cached episodes and republishes only when at least one episode matched.
        viewModelScope.launch {
            episodes.filter {
                it.id == likedPodcastEpisodeUpdateEvent.podcastEpisodeInfo.id
            }.forEach {
                it.isCollected = likedPodcastEpisodeUpdateEvent.isLiked
            }
            episodes.firstOrNull { likedPodcastEpisodeUpdateEvent.podcastEpisodeInfo.id == it.id }?.let {
                updateEpisodesFlow(episodes)
            }
        }
    }

    /**
     * Use case
     */

    fun fetchPodcastChannelEpisodes() {
        viewModelScope.launch {
            // The lock is held for the whole request, so concurrent load-more calls run one after
            // another. Each call reads the offset left by the previous one, and the pages stay in
            // order.
            mutex.withLock {
                podcastChannelUseCase.fetchPodcastChannelEpisodes(
                    channelId,
                    channelOffset,
                    isDesc,
                ).map { (nextOffset, collection) ->
                    episodes.addAll(collection)
                    // A null next offset becomes "", which later sets `isLoadMoreEnable` to false.
                    // A non-null offset keeps load-more enabled for the next page.
                    channelOffset = nextOffset ?: ""
                }.catch {
                    // A failed page shows the service-unavailable view and stops further load-more
                    // attempts.
                    _viewState.value = ViewState.ShowServiceUnavailableView
                    _isLoadMoreEnable.value = false
                }.collect {
                    updateEpisodesFlow(episodes)
                    _isLoadMoreEnable.value = channelOffset.isNotEmpty()
                }
            }
        }
    }

    fun fetchPodcastChannelInfo() {
        viewModelScope.launch {
            // Not guarded by `mutex`, so it can run in parallel with the episode fetch. A failure
            // shows the service-unavailable view, while success triggers a Loaded state through
            // the combine in `init`.
            podcastChannelUseCase.fetchPodcastChannelInfo(channelId)
                .catch {
                    _viewState.value = ViewState.ShowServiceUnavailableView
                }.collect { channel ->
                    _podcastChannelInfo.value = channel
                }
        }
    }
}

/*
 * Backs a podcast channel screen by holding channel info and an episode list in state flows and
 * combining them into a single ViewState. Loading starts from the ON_CREATE lifecycle callback,
 * which registers on the EventBus and fetches channel info and episodes when the network is
 * connected. It also starts a job that combines playback state, episodes and resume signals.
 * Played-record observers and EpisodeUpdateEvent change the objects in the in-memory episodes list
 * in place, then announce the change through episodeUpdateFlow or through a fresh copy in
 * episodesFlow. Episode fetches run one at a time behind a mutex and are driven by channelId,
 * pendingEpisodeId and initialLoad.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import kotlin.Unit
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

/**
 * onStateChanged only runs if the owner adds this view model as a lifecycle observer, and
 * ON_CREATE is what first triggers loading.
 */
class PodcastChannelViewModel @Inject constructor(
    private val podcastChannelUseCase: PodcastApi,
    podcastPlayedRecordUseCase: ChannelContentRepository,
    private val networkInteractor: NetworkInteractor,
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val podcastPlayer: PodcastPlayer,
    private val podcastFactory: PodcastFactory2,
    private val podcastSourceRepository: PodcastSourceRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    // 播客频道基础信息
    private val channelInfoState = MutableStateFlow(PodcastChannelInfo())
    val channelInfoFlow = channelInfoState.asStateFlow()

    // 分集信息
    private val episodes = arrayListOf<PodcastEpisodeInfo>() // 用于保存所有分页数据
    /**
     * Holds clones made by setEpisodes, not the objects in episodes, so later in-place edits to
     * episodes do not show up here until setEpisodes runs again.
     */
    private val episodesState = MutableStateFlow(emptyList<PodcastEpisodeInfo>())
    val episodesFlow = episodesState.asStateFlow()

    // 播放记录更新数据的更新通知
    private val episodeUpdateChannel = MutableSharedFlow<PodcastEpisodeInfo>()
    /**
     * No replay, so emit suspends until current subscribers take the value, and subscribers that
     * arrive later never see earlier updates.
     */
    val episodeUpdateFlow = episodeUpdateChannel.asSharedFlow()

    private val episodeCountChannel = MutableSharedFlow<Int>()
    val episodeCountFlow = episodeCountChannel.asSharedFlow()

    private val followedState = MutableStateFlow(true)
    val followedFlow = followedState.asStateFlow()

    private val followUpdateChannel = MutableSharedFlow<Boolean>()
    val followUpdateFlow = followUpdateChannel.asSharedFlow()
    private val channelIdChannel = MutableSharedFlow<String>()
    val channelIdFlow = channelIdChannel.asSharedFlow()

    private val loadingChannel = MutableSharedFlow<Boolean>()
    val loadingFlow = loadingChannel.asSharedFlow()

    private val viewStateState = MutableStateFlow<ViewState>(ViewState.Initial)
    val viewStateFlow = viewStateState.asStateFlow()
    /**
     * Has no replay, so an ON_RESUME emission only reaches the refresh combine if that job is
     * already collecting, and the combine emits nothing until each of its three sources has
     * produced a value.
     */
    private val networkRefreshChannel = MutableSharedFlow<Boolean>()

    /**
     * Passed with channelId and initialLoad to fetchPodcastFollowers; resetEpisodes sets it back
     * to empty to restart the episode request.
     */
    private var pendingEpisodeId = ""
    var initialLoad = true
        private set
    var channelId = ""
    private val mutex = Mutex()
    private var playerRefreshJob: Job? = null

    init {
        FlowCollector2.run {
            // drop(1) skips the StateFlow's current value, so only later connectivity changes
            // reach this block; the first load comes from ON_CREATE instead.
            networkInteractor.getConnectionState()
                .drop(1)
                .collectIn(viewModelScope) { state ->
                    if (state.isConnected()) {
                        // On reconnect, both channel info and the episode list are reloaded from
                        // scratch.
                        loadIfNetworkAvailable()
                    } else {
                        viewStateState.value = ViewState.Error
                    }
                }
        }

        FlowCollector2.run {
            podcastPlayedRecordUseCase.observeAll()
                .collectIn(viewModelScope) {
                    // observeAll can emit null, and those values are ignored.
                    if (it != null) {
                        handleEpisodeUpdate(it)
                    }
                }
        }

        FlowCollector2.run {
            podcastPlayedRecordUseCase.observeSummaries()
                .collectIn(viewModelScope) {
                    handleEpisodeUpdate(it)
                }
        }

        FlowCollector2.run {
            // Both inputs are StateFlows, so this fires immediately with the default channel info
            // and an empty list, and again on every later change. Each emission replaces whatever
            // Loading or Error state is current.
            combine(channelInfoFlow, episodesFlow, combineViewState())
                .collectIn(viewModelScope) {
                    viewStateState.value = it
                }
        }
    }

    sealed class ViewState {
        object Initial : ViewState()
        data class Loaded(
            val channelInfo: PodcastChannelInfo,
            val listData: List<Any>
        ) : ViewState()

        object Loading : ViewState()
        object Error : ViewState()
        object Empty : ViewState()
    }

    fun checkPodcastDownloaded(episodeId: String, podcastEpisodeInfo: PodcastEpisodeInfo, checkAutoDownload: Int): Job {
        return viewModelScope.launch {
            podcastSourceRepository.setSource(PodcastSource.USER)
            // The second argument is false for an episode that is nearly finished and true
            // otherwise.
            podcastPlayer.play(podcastEpisodeInfo, !podcastEpisodeInfo.isNearlyFinished())
        }
    }

    fun toggleFollow() {
        // Reads the follow flag from the current Loaded state. Nothing happens while the state is
        // Initial, Loading, Error or Empty, or when isFollowed returns null.
        val channelInfoVal = viewStateFlow.value
        when (channelInfoVal) {
            is ViewState.Loaded -> {
                val channelInfo = channelInfoVal.channelInfo
                val isFollowed = channelInfo.isFollowed()
                isFollowed?.let {
                    if (it) {
                        podcastUnFollow(channelInfo)
                    } else {
                        podcastFollow(channelInfo)
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * 更新分集数据的收藏字段
     * @param podcastEpisodeInfo PodcastEpisodeInfo Episode 数据
     * @param isCollected Boolean（收藏状态）
     * @param result Function1<Boolean, Unit>（接口请求的处理结果回调）
     */
    fun clickEpisodeCollect(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        isCollected: Boolean,
        result: (Boolean) -> Unit
    ) {
        val episodeId = podcastEpisodeInfo.getEpisodeId()
        viewModelScope.launch {
            podcastChannelUseCase.fetchPodcastSubscription(episodeId, isCollected)
                .catch(episodeCollectTransform())
                .collect(episodeCollectResultCollector(isCollected, result, this@PodcastChannelViewModel, podcastEpisodeInfo))
        }
    }

    // 加锁避免分页请求同时执行
    fun fetchPodcastChannelEpisodes() {
        viewModelScope.launch {
            // withLock suspends until the previous fetch has finished collecting its whole flow,
            // so episode responses are applied one after another in call order.
            mutex.withLock {
                podcastChannelUseCase.fetchPodcastFollowers(channelId, pendingEpisodeId, initialLoad)
                    .map(pageFlow(this@PodcastChannelViewModel))
                    .catch(pageTransform(this@PodcastChannelViewModel))
                    .collect(episodesCollector(this@PodcastChannelViewModel))
            }
        }
    }

    fun fetchPodcastChannelInfo() {
        viewModelScope.launch {
            podcastChannelUseCase.fetchPodcastEpisodes(channelId)
                .catch(channelInfoTransform(this@PodcastChannelViewModel))
                .collect(channelInfoCollector(this@PodcastChannelViewModel))
        }
    }

    /**
     * Both follow and unfollow send channelId rather than an id taken from channelInfo;
     * channelInfo only goes to the collector.
     */
    fun podcastFollow(channelInfo: PodcastChannelInfo) {
        viewModelScope.launch {
            podcastChannelUseCase.fetchPodcastChannel(channelId)
                .catch(podcastFollowTransform(this@PodcastChannelViewModel))
                .collect(podcastFollowCollector(this@PodcastChannelViewModel, channelInfo))
        }
    }

    fun podcastUnFollow(channelInfo: PodcastChannelInfo) {
        viewModelScope.launch {
            podcastChannelUseCase.fetchPodcastDetail(channelId)
                .catch(podcastUnFollowTransform(this@PodcastChannelViewModel))
                .collect(podcastUnFollowCollector(this@PodcastChannelViewModel, channelInfo))
        }
    }

    fun loadIfNetworkAvailable() {
        // Reads the connection StateFlow's current value synchronously. Unlike
        // initialLoadIfNetworkAvailable, it goes through resetEpisodes, which clears the cursor
        // and the stored list before fetching.
        if (networkInteractor.getConnectionState().value.isConnected()) {
            viewStateState.value = ViewState.Loading
            fetchPodcastChannelInfo()
            resetEpisodes()
        } else {
            viewStateState.value = ViewState.Error
        }
    }

    fun initialLoadIfNetworkAvailable() {
        if (networkInteractor.getConnectionState().value.isConnected()) {
            viewStateState.value = ViewState.Loading
            fetchPodcastChannelInfo()
            fetchPodcastChannelEpisodes()
        } else {
            viewStateState.value = ViewState.Error
        }
    }

    fun resetEpisodes() {
        pendingEpisodeId = ""
        // Clears only the backing list; episodesFlow keeps its last copy until setEpisodes is
        // called again.
        episodes.clear()
        fetchPodcastChannelEpisodes()
    }

    private fun setEpisodes(items: List<PodcastEpisodeInfo>) {
        // 先要进行数据的拷贝，否则更新的时候不会触发下发更新
        val copied = items.toList().map { it.clone() }
        episodesState.value = copied
    }

    fun setFollowed(isFollowed: Boolean) {
        val channelInfoVal = viewStateFlow.value
        when (channelInfoVal) {
            is ViewState.Loaded -> {
                // Mutates the channelInfo inside the current Loaded state in place. No new state
                // is emitted, so collectors of viewStateFlow are not notified.
                channelInfoVal.channelInfo.setFollowed(isFollowed)
            }
            else -> {
                // do nothing
            }
        }
    }

    // 需要对 episodeId 进行匹配
    private suspend fun handleEpisodeUpdate(model: PodcastPlayedRecord2) {
        // Records for other channels are skipped. Every episode whose id matches has its duration
        // and position overwritten in place and is passed to PodcastRecentPlayedCache.
        if (model.getChannelIdForDb() == channelId) {
            val targets = arrayListOf<PodcastEpisodeInfo>()
            episodes.forEach {
                if (it.getEpisodeId() == model.getEpisodeIdForDb()) {
                    targets.add(it)
                }
            }

            targets.forEach {
                it.setDuration(model.getTotalDurationForDb())
                it.setPlayedPosition(model.getPlayedPositionForDb())
                PodcastRecentPlayedCache.updateEpisode(podcastFactory, it)
            }

            // Only the first match is emitted, and episodesFlow is not reassigned. For example,
            // two list entries with the same id both get the new position, but only one object
            // goes out on episodeUpdateFlow.
            val firstTarget = targets.firstOrNull()
            firstTarget?.let {
                episodeUpdateChannel.emit(it)
            }
        }
    }

    fun onEvent(event: EpisodeUpdateEvent) {
        viewModelScope.launch {
            // 匹配更新 episodes 数据
            val episodeTargets = arrayListOf<PodcastEpisodeInfo>()
            episodes.forEach {
                if (it.getEpisodeId() == event.getEpisodeInfo().getEpisodeId()) {
                    episodeTargets.add(it)
                }
            }

            episodeTargets.forEach {
                it.setCollected(event.isCollected())
            }

            // Any match republishes the whole list as fresh clones so the changed collected flag
            // reaches episodesFlow; with no match, nothing is emitted.
            episodeTargets.firstOrNull()?.let {
                setEpisodes(episodes)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                registerEventBus()
                initialLoadIfNetworkAvailable()
                // Cancels a job left from an earlier ON_CREATE so that only one refresh combine is
                // collecting at a time.
                playerRefreshJob?.cancel()
                playerRefreshJob = combine(podcastPlayer.observePlaybackState(), episodesFlow, networkRefreshChannel, playerRefreshTransform(source, this@PodcastChannelViewModel))
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }
            Lifecycle.Event.ON_RESUME -> {
                viewModelScope.launch {
                    // emit suspends, so it is launched in viewModelScope because onStateChanged
                    // cannot suspend.
                    networkRefreshChannel.emit(true)
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Undoes the registration and refresh job from ON_CREATE; the collectors started
                // in init stay in viewModelScope and keep running.
                unregisterEventBus()
                playerRefreshJob?.cancel()
                playerRefreshJob = null
            }
            else -> {
                // do nothing
            }
        }
    }
}

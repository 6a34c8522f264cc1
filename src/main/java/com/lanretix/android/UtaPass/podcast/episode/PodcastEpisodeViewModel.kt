/*
 * Drives an episode detail screen from a single episode id. fetchPodcastEpisodeInfo loads the
 * episode, adds its collected flag and cached progress, and publishes the result as viewState;
 * later played-record updates and collection toggles replace that state with modified clones. A
 * network reconnect reloads the current id, and a lost connection switches the screen to
 * NoNetwork. Playback state reaches isPlaying only after getCurrentEpisodePlaybackState has been
 * called. playPauseCurrentEpisode and toggleCurrentEpisodeCollection act only on a Loaded state.
 */
package com.lanretix.android.UtaPass.podcast.episode

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.cache.PodcastRecentPlayedCached
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayedRecordInfo
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePlaybackTrigger
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetSongInfoUIDataUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.asAmplitudePreferencePodcastEpisodeContent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PodcastEpisodeViewModel @Inject constructor(
    internal val podcastEpisodeUseCase: PodcastEpisodeUseCase,
    private val podcastChannelUseCase: PodcastChannelUseCase,
    private val podcastPlayedRecordUseCase: PodcastPlayedRecordUseCase,
    private val getSongInfoUIDataUseCase: GetSongInfoUIDataUseCase,
    networkInteractor: NetworkInteractor,
    private val podcastPlayer: PodcastPlayer,
    internal val podcastFactory: PodcastFactory,
    private val podcastSourceRepository: PodcastSourceRepository,
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>
) : BaseViewModel(
    eventBus,
    executor
), LifecycleEventObserver {

    /**
     * Last value from the playback-status flow. It stays false until
     * getCurrentEpisodePlaybackState is called, and playPauseCurrentEpisode reads it to decide
     * whether to log a play event.
     */
    private var isPlaying = false

    /**
     * Set after the first successful load, so refetches on reconnect or for a new id do not log
     * the browse event again for this ViewModel.
     */
    internal var isSendPodcastEpisodeEvent = false

    /**
     * An empty id means nothing has been requested yet. Reconnects skip the refetch while it is
     * empty.
     */
    private val _episodeId = MutableStateFlow("")
    val episodeId: StateFlow<String>
        get() = _episodeId

    /**
     * Played-record updates and collection toggles publish clones here instead of mutating the
     * shown info in place.
     */
    internal val _viewState = MutableStateFlow<PodcastEpisodeViewState>(PodcastEpisodeViewState.Loading)
    val viewState: StateFlow<PodcastEpisodeViewState> = _viewState.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _viewEvent = MutableSharedFlow<LikedPodcastEpisodeActionState>()
    val viewEvent: SharedFlow<LikedPodcastEpisodeActionState> = _viewEvent.asSharedFlow()

    /**
     * Cleared at the start of each fetch. It is filled later, and only for episodes that have a
     * playlist.
     */
    internal val _episodeArtists = MutableStateFlow("")
    val episodeArtists: StateFlow<String> = _episodeArtists.asStateFlow()

    init {
        // drop(1) skips the first status emitted, so only later changes trigger a reload or the
        // NoNetwork state.
        networkInteractor.getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) {
                if (it.isConnected) {
                    if (episodeId.value.isNotEmpty()) {
                        fetchPodcastEpisodeInfo(episodeId.value)
                    }
                } else {
                    _viewState.value = PodcastEpisodeViewState.NoNetwork
                }
            }

        // Applies the record that is playing now, and null records are skipped. Changes after that
        // arrive from the flow below, and both paths only affect a Loaded episode with matching
        // ids.
        podcastPlayedRecordUseCase.getNowPlayingPodcastPlayedRecord()
            .launchAndCollect(viewModelScope) { podcastPlayedRecord ->
                podcastPlayedRecord?.let {
                    updatePodcastPlayedRecord(it)
                }
            }

        podcastPlayedRecordUseCase.getPodcastPlayedRecordChangedFlow()
            .launchAndCollect(viewModelScope) {
                updatePodcastPlayedRecord(it)
            }
    }

    fun emitEpisodeId(episodeId: String) {
        _episodeId.value = episodeId
    }

    /**
     * Each call launches a new collecting coroutine. The artists are reset here so the previous
     * episode's names are not shown while the new one loads.
     */
    fun fetchPodcastEpisodeInfo(episodeId: String) {
        emitEpisodeId(episodeId)
        _viewState.value = PodcastEpisodeViewState.Loading
        _episodeArtists.value = ""
        viewModelScope.launch {
            // The explicit nullable types let a null episode pass through unchanged to the
            // collector, which turns it into Failed.
            podcastEpisodeUseCase.fetchPodcastEpisodeInfo(id = episodeId).map<PodcastEpisodeInfo?, PodcastEpisodeInfo?> {
                it?.apply {
                    val isCollected =
                        podcastEpisodeUseCase.fetchPodcastEpisodeCollected(id = episodeId)
                            .catch {
                                emit(null)
                            }.first()
                    this.isCollected = isCollected ?: false
                    PodcastRecentPlayedCached.syncProgress(podcastFactory, this)
                }
                it
            }.catch {
                KKDebug.e(Log.getStackTraceString(it))
                emit(null)
            }.collect {
                if (it != null) {
                    // Artists are resolved in a separate coroutine, so Loaded is published without
                    // waiting for the song lookups.
                    if (it.hasPlaylist) {
                        updateEpisodeArtists(episodeId)
                    }
                    if (!isSendPodcastEpisodeEvent) {
                        val event =
                            Events.browsePodcastEpisode(it.channelId, it.id)
                        Analytics.getInstance().trackEvent(event)
                        isSendPodcastEpisodeEvent = true
                    }
                    _viewState.value = PodcastEpisodeViewState.Loaded(it)
                } else {
                    _viewState.value = PodcastEpisodeViewState.Failed
                }
            }
        }
    }

    /**
     * Each id emitted by episodeId starts a status flow for that id, and their values are merged.
     * Every call also starts its own collector in viewModelScope to keep isPlaying current,
     * alongside whatever the caller collects.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCurrentEpisodePlaybackState(): Flow<Boolean> {
        val flow = episodeId
            .flatMapMerge { episodeId ->
                podcastPlayer.getEpisodePlaybackStatus(episodeId = episodeId)
            }

        flow.launchAndCollect(viewModelScope) {
            isPlaying = it
        }
        return flow
    }

    /**
     * Builds a comma-separated list of distinct, non-empty artist names, in playlist order, from
     * items of type "song" with a non-null id. For example, songs by A, B and A plus one failed
     * lookup give "A, B". A missing or empty playlist emits an empty string.
     */
    private fun fetchEpisodeArtists(episodeId: String): Flow<String> {
        return flow {
            val playlist = podcastEpisodeUseCase.fetchPodcastEpisodePlaylist(episodeId).first() ?: listOf()
            if (playlist.isEmpty()) {
                emit("")
            }
            val songIds = playlist
                .filter { it.type == "song" }
                .map { it.id }
                .filterNotNull()
            val artists = mutableListOf<String>()
            songIds.forEach {
                // Lookups run one at a time. They must, because getArtistName reconfigures one
                // shared use case for each id.
                val artist = getArtistName(it).first()
                if (artist.isNotEmpty() && !artists.contains(artist)) {
                    artists.add(artist)
                }
            }
            emit(artists.joinToString())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Bridges the listener-based use case into a flow. Success sends the artist of the first
     * result, read as a StreamSongInfo, and an error sends an empty string, which the caller then
     * skips.
     */
    private fun getArtistName(encryptedSongId: String): Flow<String> {
        return callbackFlow {
            getSongInfoUIDataUseCase.encryptedSongId = encryptedSongId
            getSongInfoUIDataUseCase.setOnSuccessListener {
                val info = it[0] as StreamSongInfo
                val artist: String = info.streamAudio.artist.name
                trySend(artist)
            }
            getSongInfoUIDataUseCase.setOnErrorListener { _, _ ->
                trySend("")
            }
            getSongInfoUIDataUseCase.execute()
            // first() in the caller cancels the flow after one value, and that clears both
            // listeners here.
            awaitClose {
                getSongInfoUIDataUseCase.setOnSuccessListener(null)
                getSongInfoUIDataUseCase.setOnErrorListener(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Forwards a liked-state change only when it concerns the episode shown here. That includes
     * events this ViewModel posts itself from toggleCurrentEpisodeCollection.
     */
    fun onEvent(event: LikedPodcastEpisodeUpdateEvent) {
        if (event.podcastEpisodeInfo.id == episodeId.value) {
            sendEvent(LikedPodcastEpisodeActionState.OnLikedStateChanged(event.isLiked))
        }
    }

    /**
     * Launched so that non-suspending callers such as onEvent can emit.
     */
    private fun sendEvent(actionState: LikedPodcastEpisodeActionState) = viewModelScope.launch {
        _viewEvent.emit(actionState)
    }

    /**
     * Only ON_START and ON_STOP are handled; every other lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }

            Lifecycle.Event.ON_STOP -> {
                stopListenData()
            }

            else -> {}
        }
    }

    fun playPauseCurrentEpisode() = viewModelScope.launch(Dispatchers.Default) {
        // Null when the episode is not Loaded. The toggle request is still sent in that case, but
        // with no episode and without asking to start the player.
        val currentEpisodeInfo = (_viewState.value as? PodcastEpisodeViewState.Loaded)?.podcastEpisodeInfo

        // The play event is logged only when starting from a paused state with a known episode.
        if (!isPlaying && currentEpisodeInfo != null) {
            val event =
                Events.playPodcastEpisode(currentEpisodeInfo.channelId, currentEpisodeInfo.id)
            Analytics.getInstance().trackEvent(event)
        }

        podcastSourceRepository.setPlaybackTrigger(AmplitudePlaybackTrigger.USER)
        // Asks to start the player only for an episode that is not already marked as played.
        podcastPlayer.requestToggleOrPlayEpisode(
            currentPlayingEpisode = currentEpisodeInfo,
            shouldStartPlayer = currentEpisodeInfo != null && !currentEpisodeInfo.isPlayed()
        )
    }

    private fun updateEpisodeArtists(episodeId: String) =
        viewModelScope.launch(Dispatchers.Default) {
            fetchEpisodeArtists(episodeId)
                .catch {
                    KKDebug.e(it)
                    _episodeArtists.value = ""
                }.collect {
                    _episodeArtists.value = it
                }
        }

    /**
     * Ignores records for any other channel or episode, and does nothing while the state is not
     * Loaded.
     */
    private fun updatePodcastPlayedRecord(podcastPlayedRecord: PodcastPlayedRecordInfo) {
        val currentViewState = viewState.value
        if (currentViewState is PodcastEpisodeViewState.Loaded) {
            currentViewState.podcastEpisodeInfo.also {
                if (podcastPlayedRecord.channelId == it.channelId && podcastPlayedRecord.episodeId == it.id) {
                    it.duration = podcastPlayedRecord.totalDuration
                    it.position = podcastPlayedRecord.playedPosition
                    PodcastRecentPlayedCached.syncProgress(podcastFactory, it)
                    // The info was mutated in place, so a Loaded holding the same instance would
                    // equal the current value and StateFlow would not emit it. Publishing a clone
                    // makes the update reach collectors.
                    _viewState.value = PodcastEpisodeViewState.Loaded(it.clone())
                }
            }
        }
    }

    /**
     * Does nothing unless an episode is loaded. The new flag is the opposite of the current one,
     * read before the request starts.
     */
    fun toggleCurrentEpisodeCollection(result: (Boolean) -> Unit) {
        val currentViewState = viewState.value
        if (currentViewState !is PodcastEpisodeViewState.Loaded) return

        val podcastEpisodeInfo = currentViewState.podcastEpisodeInfo
        val isNeedCollect = !podcastEpisodeInfo.isCollected
        val episodeId = podcastEpisodeInfo.id
        viewModelScope.launch {
            // Any emitted value counts as success, and an error becomes false. An empty flow gives
            // null, which is not false, so the update still runs.
            val isSuccess = podcastChannelUseCase.clickEpisodeCollect(
                episodeId = episodeId,
                actionCollect = isNeedCollect
            ).map { true }.catch {
                KKDebug.e(it.stackTraceToString())
                emit(false)
            }
                .firstOrNull()
            // On failure the state stays unchanged, nothing is posted and result is never invoked.
            if (isSuccess == false) return@launch
            val cloneInfo = podcastEpisodeInfo.clone().apply {
                this.isCollected = isNeedCollect
            }
            _viewState.value = PodcastEpisodeViewState.Loaded(cloneInfo)
            // Other listeners for the same episode, including onEvent here, get the new liked
            // state through this post.
            eventBus.post(LikedPodcastEpisodeUpdateEvent(isNeedCollect, cloneInfo))

            val amplitudeEvent =
                Events.Amplitude.preferencePodcastEpisode(
                    if (isNeedCollect) AmplitudePreferenceActionType.FAVORITE else AmplitudePreferenceActionType.UN_FAVORITE,
                    podcastEpisodeInfo.asAmplitudePreferencePodcastEpisodeContent(),
                    podcastSourceRepositoryProvider.get().getSource()
                )
            Analytics.getInstance().trackEvent(amplitudeEvent)

            // Called with the new collected value, and only after the request succeeded.
            result.invoke(isNeedCollect)
        }
    }

    /**
     * Loading is the start state and the state during each fetch. NoNetwork comes from
     * connectivity loss, Failed from a null or failed fetch, and Loaded carries the episode shown.
     */
    sealed class PodcastEpisodeViewState {
        object Loading : PodcastEpisodeViewState()
        object NoNetwork : PodcastEpisodeViewState()
        object Failed : PodcastEpisodeViewState()
        data class Loaded(val podcastEpisodeInfo: PodcastEpisodeInfo) : PodcastEpisodeViewState()
    }

    /**
     * One-off events that are delivered through viewEvent rather than kept as state.
     */
    sealed class LikedPodcastEpisodeActionState {
        data class OnLikedStateChanged(val isLike: Boolean) : LikedPodcastEpisodeActionState()
    }
}

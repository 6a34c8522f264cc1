/*
 * Loads one podcast episode into a view-state flow and keeps it current. `episodeId` holds the
 * selected episode, and `loadEpisode` sets it before fetching, so a later reconnect can reload the
 * same episode. Played-record observers, collection toggling and network changes all rewrite
 * `mutableViewState`. Most actions act only when the state is `Loaded`. `isPlaying` is fed only by
 * the collector that `currentEpisodePlaybackState` starts, and `playPauseCurrentEpisode` reads it
 * to decide whether to track a play.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction

class PodcastEpisodeViewModel @Inject constructor(
    private val podcastEpisodeUseCase: PodcastEpisodeUseCase,
    private val podcastChannelUseCase: PodcastApi,
    private val podcastPlayedRecordUseCase: ChannelContentRepository,
    private val getSongInfoUIDataUseCase: EncryptedSongViewModel,
    networkInteractor: NetworkInteractor,
    private val podcastPlayer: PodcastPlayer,
    private val podcastFactory: PodcastFactory2,
    private val podcastSourceRepository: PodcastSourceRepository,
    executor: EventReporter,
    eventBus: EventBus,
    private val podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    sealed class PodcastEpisodeViewState {
        data class Loaded(val podcastEpisodeInfo: PodcastEpisodeInfo) : PodcastEpisodeViewState()
        object Loading : PodcastEpisodeViewState()
        object Idle : PodcastEpisodeViewState()
        object Offline : PodcastEpisodeViewState()
    }

    private var isLoading: Boolean = false

    /**
     * An empty string means no episode has been chosen yet, and the reconnect handler skips
     * reloading while it is empty.
     */
    private var episodeId = MutableStateFlow("")
    /**
     * Starts as `Loading`, not `Idle`, so the screen shows loading before `loadEpisode` is first
     * called.
     */
    private val mutableViewState = MutableStateFlow<PodcastEpisodeViewState>(PodcastEpisodeViewState.Loading)
    val viewState = mutableViewState.asStateFlow()
    /**
     * With no replay or buffer, an event emitted while nobody collects `events` is dropped.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events = mutableEvents.asSharedFlow()

    sealed class UiEvent {
        data class OnLikedStateChanged(val isLike:Boolean): UiEvent()
    }

    /**
     * Stays false until `currentEpisodePlaybackState` has been called and its collector has
     * received a value.
     */
    private var isPlaying:Boolean = false
    private val mutableArtistNames = MutableStateFlow("")
    val artistNames = mutableArtistNames.asStateFlow()

    init {
        connectionStateFlow(networkInteractor)
        // Null records from `observeAll` are skipped, while every summary is passed on.
        podcastPlayedRecordUseCase.observeAll().collectIn(viewModelScope){
            it?.let { updateEpisodeInfoState(it) }
        }
        podcastPlayedRecordUseCase.observeSummaries().collectIn(viewModelScope){
            updateEpisodeInfoState(it)
        }
    }
    private fun connectionStateFlow(networkInteractor: NetworkInteractor) {
        networkInteractor.connectionState
            .drop(1)
            .collectIn(viewModelScope) {
                if (!it.isConnected) {
                    // Replaces any state, a loaded episode included, and the next connected
                    // emission reloads it by id.
                    mutableViewState.value = PodcastEpisodeViewState.Offline
                } else if (episodeId.value.isNotEmpty()) {
                    loadEpisode(episodeId.value)
                }
            }
    }

    fun setEpisodeId(value: String) {
        episodeId.value = value
    }

    /**
     * Returns a comma-joined list of distinct artist names for the episode's "song" items. For
     * example, ids a, b, c with artists "Ann", "", "Ann" give "Ann". An empty playlist emits ""
     * first, and since no ids remain, a second "" follows.
     */
    fun fetchEpisodeArtists(episodeId: String): Flow<String> = flow {
        var songs = podcastEpisodeUseCase.getEpisodePlaylist(episodeId).first() ?: listOf()
        if (songs.isEmpty()) {
            emit("")
        }
        val songIds = songs.filter {
            it.type == "song"
        }.map {
            it.id
        }.distinct()
        val artists = mutableListOf<String>()
        for (songId in songIds) {
            // Ids are looked up one after another, each suspending until `getArtistName` yields
            // its first value.
            val artistName = getArtistName(songId).first()
            if (artistName.isNotEmpty() && !artists.contains(artistName)) {
                artists.add(artistName)
            }
        }
        emit(artists.joinToString(", "))

    }.flowOn(Dispatchers.Default)

     /**
      * Clears the state to `Loading` and empties the artist names before the fetch starts, so
      * stale data from an earlier episode is not shown. Errors in the info flow go to
      * `episodeInfoErrorHandler`.
      */
     fun loadEpisode(episodeId: String) {
        setEpisodeId(episodeId)
        mutableViewState.value = PodcastEpisodeViewState.Loading
        mutableArtistNames.value = ""

        viewModelScope.launch {
            podcastEpisodeUseCase.getEpisodeInfo(episodeId)
                .trackEpisodeInfo(this@PodcastEpisodeViewModel, episodeId)
                .catch { episodeInfoErrorHandler() }
                .collect(episodeInfoCollector(this, this@PodcastEpisodeViewModel, episodeId))
        }
    }

    /**
     * Wraps the listener-based use case in a flow: success sends the artist of the first result
     * item, and failure sends "". When the collector stops, for example after `first()`,
     * `awaitClose` clears both listeners. Overlapping calls share the one injected instance.
     */
    fun getArtistName(encryptedSongId: String): Flow<String> = callbackFlow {
        getSongInfoUIDataUseCase.apply {
            setEncryptedSongId(encryptedSongId)

            addSuccessListener {
                trySend((it[0] as StreamSongInfo).song.artist.name!!)
            }
            addErrorListener { e, i -> trySend("") }
        }.execute()
        awaitClose {
            getSongInfoUIDataUseCase.apply {
                addSuccessListener(null)
                addErrorListener(null)
            }
        }
    }.flowOn(Dispatchers.Default)


    /**
     * Each call starts another collector in `viewModelScope` that writes `isPlaying`, and returns
     * the same cold flow, so a caller who collects it runs the player query again.
     */
    fun currentEpisodePlaybackState(): Flow<Boolean> {
        val flow = episodeIdFlow.flatMapMerge {
            podcastPlayer.isEpisodePlaying(it)
        }
        flow.collectIn(viewModelScope){
            isPlaying = it
        }
        return flow
    }


    val episodeIdFlow: StateFlow<String>
        get() = episodeId

    fun playPauseCurrentEpisode() = viewModelScope.launch(Dispatchers.IO) {
        val episode = (viewState.value as? PodcastEpisodeViewState.Loaded)?.podcastEpisodeInfo
        // Playback analytics fire only when starting from a paused state with a loaded episode.
        if (!isPlaying && episode != null) {
            val params = AmplitudeEventFactory.playPodcastEpisode(episode.channelId, episode.episodeId)
            TrackerRegistry.getInstance().trackEvent(params)
        }
        podcastSourceRepository.updateSource(PodcastSourceTrigger.USER)
        // A null or nearly finished episode passes `false`, so playback does not resume from the
        // stored position.
        val continuePlay = episode != null && !episode.isNearlyFinished()
        podcastPlayer.togglePlayback(episode, continuePlay)
    }

    fun sendEvent(it : UiEvent)=viewModelScope.launch {
        mutableEvents.emit(it)
    }

    fun toggleCurrentEpisodeCollection(result:(Boolean) -> Unit) {
        // Does nothing unless an episode is loaded.
        val episode = (viewState.value as? PodcastEpisodeViewState.Loaded)?.podcastEpisodeInfo ?: return
        val newIsCollected = !episode.isCollected
        val episodeId = episode.episodeId

        viewModelScope.launch {
            try {
                // On failure, `catch` runs the handler and completes the flow empty, so `first()`
                // throws `NoSuchElementException`. The return that follows leaves the state
                // unchanged and never calls `result`.
                podcastChannelUseCase.fetchPodcastSubscription(episodeId, newIsCollected)
                    .catch {toggleCollectionErrorHandler() }
                    .first()
            } catch (e: NoSuchElementException) {
                return@launch
            }
            // A cloned episode is published rather than the instance the current state already
            // holds.
            val updatedEpisode = episode.clone()
            updatedEpisode.isCollected = newIsCollected
            mutableViewState.value = PodcastEpisodeViewState.Loaded(updatedEpisode)
            // `onEvent` turns this event into an `OnLikedStateChanged` UI event when its id
            // matches the current one.
            bus.post(EpisodeUpdateEvent(newIsCollected, updatedEpisode))

            // The repository is obtained from the provider at this moment to read the current
            // source.
            val source = podcastSourceRepositoryProvider.get().source

           val params= AmplitudeEventFactory.screenEvent.preferencePodcastEpisode(
               if(newIsCollected){
                   AnalysisFavoriteSongAction.FAVORITE
               }else{
                   AnalysisFavoriteSongAction.UN_FAVORITE
               },
               episode.toPodcast(),
               source
           )
            TrackerRegistry.getInstance().trackEvent(params)

            result(newIsCollected)
        }
    }

    /**
     * The argument is passed to `fetchEpisodeArtists` as the episode id.
     */
    fun updateEpisodeArtists(albumId: String) = viewModelScope.launch(Dispatchers.IO) {
        fetchEpisodeArtists(albumId)
            .catch {  episodeArtistsErrorHandler() }
            .collect(episodeArtistsCollector())
    }


    /**
     * Ignored unless an episode is loaded and the record's channel and episode ids both match it.
     * The loaded episode is updated in place and cached, then a clone is published as a new
     * `Loaded` state.
     */
    fun updateEpisodeInfoState(podcastPlayedRecord: PodcastPlayedRecord2) {
        val episode = (viewState.value as? PodcastEpisodeViewState.Loaded)?.podcastEpisodeInfo ?: return
        if (podcastPlayedRecord.getChannelIdForDb() == episode.channelId &&
            podcastPlayedRecord.getEpisodeIdForDb() == episode.episodeId
        ) {
            episode.duration = podcastPlayedRecord.getTotalDurationForDb()
            episode.position = podcastPlayedRecord.playedPositionForDb
            PodcastRecentPlayedCache.updateEpisode(podcastFactory, episode)
            mutableViewState.value = PodcastEpisodeViewState.Loaded(episode.clone())
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {

            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> Unit
        }
    }

    /**
     * Events for any other episode than the one in `episodeId` are ignored.
     */
    fun onEvent(event: EpisodeUpdateEvent) {
        if (event.episode.episodeId == episodeId.value) {
            sendEvent(UiEvent.OnLikedStateChanged(event.isCollected))
        }
    }

}

/*
 * Connects a media-play adapter to a set of registered player callbacks. User commands become
 * named coroutine jobs that run flows from a pluggable behavior provider. Adapter events are
 * filtered to the current track and then re-broadcast. Each command goes through launchPlayerJob,
 * which drops it while a job with the same key or a listed dependency is active, or first cancels
 * the earlier same-key job. Flow upstreams run on the work dispatcher, failures are logged or
 * reported to the adapter as a player error, and results are collected in the provider's scope.
 * Two small state machines, one for the playlist and one for the track, make start and end
 * notifications fire once per transition.
 */
package unnamed

import com.lanretix.android.UtaPass.data.exception.IllegalRequestException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

class UtaPassMiddlePlayerImpl @JvmOverloads constructor(
    private val mediaPlayManagerAdapter: MediaPlayManagerContract,
    private val coroutineProvider: CoroutineProvider = Companion.CoroutineProviderImpl()
) : UtaPassMiddlePlayer, CoroutineScope by coroutineProvider.getDataSource() {

    /**
     * Source of the flows behind playlist, track, skip, mode, repeat and stop commands. It is null
     * until setPlayBehaviorProvider is called, and requirePlayBehaviorProvider throws while it is
     * null.
     */
    private var playBehaviorProvider: PlayBehaviorProvider? = null

    /**
     * Registered player callbacks
     */
    private val playerStatusHolder: MutableList<PlayerCallback> = ArrayList()

    /**
     * Coroutine job holder, key is the job name, value is the Coroutine job
     */
    private val jobs: MutableMap<String, Job> = ConcurrentHashMap()

    /**
     * Playlist-level state, driven by setPlaylistStarted, setPlaylistIdle and setPlaybackStatus.
     * onPlaylistStarted and onPlaylistEnded fire only on a real transition, so repeated calls in
     * the same state send nothing.
     */
    private var playlistPlayState: MiddlePlayer.PlaylistPlayState = MiddlePlayer.PlaylistPlayState.Idle
    /**
     * Track-level state. Ended blocks a second onTrackEnded until a start (Started) or
     * resetTrackPlayStatus (Idle) re-arms it. For example, a completion followed by an error for
     * one track notifies only once.
     */
    private var trackPlayState: MiddlePlayer.TrackPlayState = MiddlePlayer.TrackPlayState.Idle

    /**
     * Listener handed to the adapter's setAudioEffect. It receives per-track events, and most
     * handlers act only when isCurrentTrack holds, logging and dropping events for any other
     * track.
     */
    private val playbackCallback = object : TrackListener {
        override fun onLoadCompleted(trackInfo: TrackInfo?, bufferingType: Int) {
            if (isCurrentTrack(trackInfo)) {
                Logger2.debug(
                    TAG,
                    "[MiddlePlaybackCallback] onLoadCompleted: trackName=${trackInfo?.displayName}"
                )
                notifyCallbacks { onLoadCompleted(trackInfo, bufferingType) }
                return
            }
            Logger2.debug(TAG, "[MiddlePlaybackCallback] onLoadCompleted: track is not match")
        }

        override fun onAudioPlaybackComplete(
            trackInfo: TrackInfo?,
            maxSeekedPosition: Long,
            endedPositionMs: Long,
            isComplete: Boolean
        ) {
            // Index and wrapper are read as soon as the event arrives, so handlePlayTrackComplete
            // gets the values from that moment even if the position moves while its job runs.
            val currentIndex = currentPlaylist.position
            val wrapper = currentPlaylist
            // Track-ended bookkeeping runs before the current-track check, so onTrackEnded can
            // fire for an event that is then dropped as not matching. isComplete becomes the Ended
            // success flag.
            setTrackPlayStatus(wrapper, trackInfo, isSuccess = isComplete, isError = false)
            if (isCurrentTrack(trackInfo)) {
                Logger2.debug(
                    TAG,
                    "[MiddlePlaybackCallback] onAudioPlaybackComplete: trackName=${trackInfo?.displayName}, encryptedSongId=${trackInfo?.contentItem?.encryptedSongId}, trackId=${trackInfo?.contentItem?.numericId}, playedTime=$maxSeekedPosition, endedPositionMs=$endedPositionMs, isComplete=$isComplete"
                )
                // Launched under PLAY_TRACK_COMPLETE with cancellation, so a newer completion
                // replaces an earlier one still in progress.
                handlePlayTrackComplete(
                    wrapper,
                    currentIndex,
                    trackInfo,
                    maxSeekedPosition,
                    endedPositionMs,
                    isComplete
                )
                return
            }
            Logger2.debug(
                TAG,
                "[MiddlePlaybackCallback] onAudioPlaybackComplete: track is not match, trackName=${trackInfo?.displayName}, encryptedSongId=${trackInfo?.contentItem?.encryptedSongId}, trackId=${trackInfo?.contentItem?.numericId}"
            )
        }

        override fun onAudioPlaybackStart(trackInfo: TrackInfo?) {
            val wrapper = currentPlaylist
            // This also runs before the match check, so a start event from any track re-arms the
            // track state machine and may send onTrackStarted.
            onTrackStartedInternal(wrapper, trackInfo)
            if (isCurrentTrack(trackInfo)) {
                trackPlayState = MiddlePlayer.TrackPlayState.Started
                // Only a matching track is set as the adapter's current song.
                mediaPlayManagerAdapter.setCurrentSong(trackInfo)
                Logger2.debug(
                    TAG,
                    "[MiddlePlaybackCallback] onAudioPlaybackStart: trackName=${trackInfo?.displayName}, encryptedSongId=${trackInfo?.contentItem?.encryptedSongId}, trackId=${trackInfo?.contentItem?.numericId}"
                )
                return
            }
            Logger2.debug(TAG, "[MiddlePlaybackCallback] onAudioPlaybackStart: track is not match")
        }

        override fun onSeekComplete(trackInfo: TrackInfo?) {
            if (isCurrentTrack(trackInfo)) {
                Logger2.debug(
                    TAG,
                    "[MiddlePlaybackCallback] onSeekComplete: trackName=${trackInfo?.displayName}"
                )
                notifyCallbacks { onSeekComplete(trackInfo) }
                return
            }
            Logger2.debug(TAG, "[MiddlePlaybackCallback] onSeekComplete: track is not match")
        }

        override fun onAudioPlaybackError(
            windowIndex: Int,
            trackInfo: TrackInfo?,
            maxSeekedPosition: Long,
            endedPositionMs: Long
        ) {
            val wrapper = currentPlaylist
            val currentIndex = currentPlaylist.position
            // The track is marked ended with success false and error true before the event is
            // checked against the current track.
            setTrackPlayStatus(wrapper, trackInfo, isSuccess = false, isError = true)
            if (isCurrentTrack(trackInfo)) {
                Logger2.debug(
                    TAG,
                    "[MiddlePlaybackCallback] onAudioPlaybackError: trackName=${trackInfo?.displayName}, encryptedSongId=${trackInfo?.contentItem?.encryptedSongId}, trackId=${trackInfo?.contentItem?.numericId}, playedTime=$maxSeekedPosition, endedPositionMs=$endedPositionMs"
                )
                // windowIndex is passed through and later reported as the index in
                // onTrackComplete.
                handlePlaybackError(windowIndex, wrapper, currentIndex, trackInfo, maxSeekedPosition, endedPositionMs)
                return
            }
            Logger2.debug(TAG, "[MiddlePlaybackCallback] onAudioPlaybackError: track is not match")
        }

        override fun onPlaybackStatusChanged(
            trackInfo: TrackInfo?,
            playbackStatus: MiddlePlayer.MediaPlaybackState
        ) {
            // Acts only when the reported status differs from the adapter's own, so an event
            // repeating the current status does not call onPlaying or onPaused again.
            if (isCurrentTrack(trackInfo) && playbackStatus != mediaPlayManagerAdapter.playbackStatus) {
                Logger2.debug(
                    TAG,
                    "[MiddlePlaybackCallback] onPlaybackStatusChanged: trackInfo=${trackInfo?.displayName}, playbackStatus=$playbackStatus"
                )
                // Only the play and pause command states change the adapter; every other state is
                // ignored here.
                when (playbackStatus) {
                    MiddlePlayer.MediaPlaybackState.PlayCommandState -> mediaPlayManagerAdapter.onPlaying()
                    MiddlePlayer.MediaPlaybackState.PauseCommandState -> mediaPlayManagerAdapter.onPaused()
                    else -> {}
                }
                return
            }
            Logger2.debug(
                TAG,
                "[MiddlePlaybackCallback] onPlaybackStatusChanged: track is not match or player status is not start"
            )
        }

        override fun onAudioPlaybackIdle(trackInfo: TrackInfo?) {
            Logger2.debug(TAG, "[MiddlePlaybackCallback] onAudioPlaybackIdle")
        }

        override fun onBufferStatusChanged(trackInfo: TrackInfo?, bufferStatus: MiddlePlayer.BufferLoadState) {
            if (isCurrentTrack(trackInfo)) {
                Logger2.debug(TAG, "[MiddlePlaybackCallback] onBufferStatusChanged: trackName=${trackInfo?.displayName}, bufferStatus=$bufferStatus")
                when (bufferStatus) {
                    MiddlePlayer.BufferLoadState.LoadStateBufferWaiting -> mediaPlayManagerAdapter.onBufferWaiting()
                    // Loading and Buffering both map to onBuffering; states not listed are
                    // ignored.
                    MiddlePlayer.BufferLoadState.LoadStateLoading, MiddlePlayer.BufferLoadState.LoadStateBuffering -> mediaPlayManagerAdapter.onBuffering()
                    MiddlePlayer.BufferLoadState.LoadStateLoaded -> mediaPlayManagerAdapter.onLoaded()
                    else -> {}
                }
                return
            }
            Logger2.debug(TAG, "[MiddlePlaybackCallback] onBufferStatusChanged: track is not match")
        }

        // A match needs a non-null track, TrackMapper.isSameTrack against the adapter's current
        // track, and the adapter in PlayingState. Outside PlayingState, every track event counts
        // as not matching.
        fun isCurrentTrack(trackInfo: TrackInfo?): Boolean {
            return trackInfo != null &&
                    TrackMapper.isSameTrack(trackInfo, currentTrackInfo) &&
                    mediaPlayManagerAdapter.playerStatus is MiddlePlayer.PlayerStatusValue.PlayingState
        }
    }

    /**
     * Listener handed to the adapter's setListener. Each adapter-level change is forwarded
     * unchanged to every registered PlayerCallback, except that metadata changes arrive as
     * onTrackChanged and buffer changes as onBufferingStatusChanged.
     */
    private val middleCallback = object : MediaManagerCallback {
        override fun onRepeatModeChanged(repeatMode: SeparateRepeatMode) {
            notifyCallbacks { onRepeatModeChanged(repeatMode) }
        }

        override fun onPlayModeChanged(playMode: PlayMode) {
            notifyCallbacks { onPlayModeChanged(playMode) }
        }

        override fun onPlaylistChanged(playlistWrapper: PlaylistWrapper) {
            notifyCallbacks { onPlaylistChanged(playlistWrapper) }
        }

        override fun onPlayerStatusChanged(playerStatus: MiddlePlayer.PlayerStatusValue) {
            Logger2.debug(TAG, "[MiddleMediaManagerCallback] onPlayerStatusChanged: playerStatus=$playerStatus")
            notifyCallbacks { onPlayerStatusChanged(playerStatus) }
        }

        override fun onPlaybackStatusChanged(playbackStatus: MiddlePlayer.MediaPlaybackState) {
            Logger2.debug(TAG, "[MiddleMediaManagerCallback] onPlaybackStatusChanged: playbackStatus=$playbackStatus")
            notifyCallbacks { onPlaybackStatusChanged(playbackStatus) }
        }

        override fun onMetadataChanged(metadata: TrackInfo?) {
            Logger2.debug(
                TAG,
                "[MiddleMediaManagerCallback] onMetadataChanged: trackName=${metadata?.displayName}, encryptedSongId=${metadata?.contentItem?.encryptedSongId}, trackId=${metadata?.contentItem?.numericId}"
            )
            notifyCallbacks { onTrackChanged(metadata) }
        }

        override fun onBufferStatusChanged(bufferStatus: MiddlePlayer.BufferLoadState) {
            Logger2.debug(TAG, "[MiddleMediaManagerCallback] onBufferStatusChanged: bufferStatus=$bufferStatus")
            notifyCallbacks { onBufferingStatusChanged(bufferStatus) }
        }
    }

    /**
     * Must follow both listener properties, because Kotlin runs property initializers and init
     * blocks in declaration order, and the listeners have to exist before they are handed to the
     * adapter.
     */
    init {
        mediaPlayManagerAdapter.setListener(middleCallback)
        mediaPlayManagerAdapter.setAudioEffect(playbackCallback)
    }

    /**
     * Dispatcher for adapter calls, callback delivery and flow upstreams; the default provider
     * returns Dispatchers.IO.
     */
    private val workDispatcher: CoroutineDispatcher
        get() = coroutineProvider.getCache()

    /**
     * Scope in which jobs are launched and flows collected. In CoroutineProviderImpl this is a
     * Dispatchers.Default scope with a SupervisorJob, not the main dispatcher.
     */
    private val mainScope: CoroutineScope
        get() = coroutineProvider.getDataSource()

    /**
     * Read from the adapter on each access rather than cached. The playback callbacks copy it into
     * a local when they need one consistent wrapper.
     */
    private val currentPlaylist: PlaylistWrapper
        get() = mediaPlayManagerAdapter.playlist

    private val currentTrackInfo: TrackInfo?
        get() = mediaPlayManagerAdapter.currentTrack

    /**
     * Called inside the job-creating lambdas, which launchPlayerJob runs synchronously. A missing
     * provider therefore throws IllegalStateException from the public command itself, not inside a
     * coroutine.
     */
    private fun requirePlayBehaviorProvider(): PlayBehaviorProvider {
        return playBehaviorProvider ?: throw IllegalStateException("PlayBehaviorProvider is not prepared")
    }

    override val position: Long
        get() = mediaPlayManagerAdapter.position

    override val duration: Long
        get() = mediaPlayManagerAdapter.duration

    override fun isPlaylistValid(): Boolean = currentPlaylist.playlist.isValid()

    /**
     * Ignored while the adapter reports stopped; otherwise it skips back from the current index
     * with fromPlayer false.
     */
    override fun skipToPrevious() {
        if (mediaPlayManagerAdapter.isStopped) {
            Logger2.warn(TAG, "[SeekToPrev] Player is stopped, skip to prev failed")
            return
        }
        seekToPreviousTrack(currentPlaylist, currentPlaylist.position, fromPlayer = false)
    }

    /**
     * Same guard as skipToPrevious. Position, max-seeked position and play-when-ready come from
     * seekToNextTrack's defaults, read at call time.
     */
    override fun skipToNext() {
        if (mediaPlayManagerAdapter.isStopped) {
            Logger2.warn(TAG, "[SeekToPrev] Player is stopped, skip to next failed")
            return
        }
        seekToNextTrack(currentPlaylist, currentPlaylist.position, fromPlayer = false)
    }

    /**
     * play, pause and playPause share the PLAY_PAUSE key without cancellation. A command arriving
     * while an earlier one is still running, or while a STOP job is active, is dropped rather than
     * queued.
     */
    @Synchronized
    override fun playPause() {
        launchPlayerJob(PLAY_PAUSE, false, listOf(STOP)) {
            // The stored job is the launched coroutine itself, so PLAY_PAUSE counts as active only
            // while the adapter call runs.
            launchOnWork(workDispatcher) {
                mediaPlayManagerAdapter.playPause()
            }
        }
    }

    override fun getCurrentTrack(): TrackInfo? = currentTrackInfo

    @Synchronized
    override fun play() {
        launchPlayerJob(PLAY_PAUSE, false, listOf(STOP)) {
            launchOnWork(workDispatcher) {
                mediaPlayManagerAdapter.play()
            }
        }
    }

    /**
     * Plays only when the given wrapper equals the adapter's current one; a different wrapper is
     * logged and ignored.
     */
    @Deprecated(message = "Use MiddlePlayer.playTrack(TrackIndex, StartPosition, IsPlayWhenReady)")
    override fun playTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        startPosition: Int,
        isPlayWhenReady: Boolean
    ) {
        if (playlistWrapper != currentPlaylist) {
            Logger2.warn(TAG, "[playTrack] playlistWrapper is not match")
            return
        }
        internalPlayTrack(playlistWrapper, trackIndex, startPosition, isPlayWhenReady)
    }

    override fun getRepeatMode(): SeparateRepeatMode = currentPlaylist.repeatMode

    override fun getBufferPosition(): Long = mediaPlayManagerAdapter.bufferPosition

    /**
     * Passing null clears the provider, after which provider-backed commands throw.
     */
    override fun setPlayBehaviorProvider(provider: PlayBehaviorProvider?) {
        playBehaviorProvider = provider
    }

    /**
     * Targets the adapter's current wrapper, whatever playlist that is.
     */
    override fun playTrack(trackIndex: Int, startPosition: Int, isPlayWhenReady: Boolean) {
        internalPlayTrack(currentPlaylist, trackIndex, startPosition, isPlayWhenReady)
    }

    /**
     * Duplicates by equals are ignored, so a callback registered twice is still notified once per
     * event.
     */
    override fun addListener(callback: PlayerCallback) {
        synchronized(playerStatusHolder) {
            if (!playerStatusHolder.contains(callback)) {
                playerStatusHolder.add(callback)
            }
        }
    }

    override fun toggleRepeatMode() {
        // toggleRepeatMode and setRepeatMode share REPEAT_MODE without cancellation, so one is
        // dropped while the other's job is active. Failures are only logged, and emitted values
        // are ignored.
        launchPlayerJob(REPEAT_MODE) {
            requirePlayBehaviorProvider().switchRepeatMode(currentPlaylist)
                .catch { Logger2.warn(TAG, it.toString()) }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Packs position, buffer percentage and last update time, each read separately from the
     * adapter.
     */
    override fun getPlaybackParameters(): MiddlePlayer.PositionInfo {
        return MiddlePlayer.PositionInfo(
            mediaPlayManagerAdapter.position,
            mediaPlayManagerAdapter.bufferPercentage,
            mediaPlayManagerAdapter.lastUpdateTime
        )
    }

    override fun getCurrentIndex(): Int = currentPlaylist.position

    override fun getTotalPlayTime(): Long = mediaPlayManagerAdapter.totalPlayTime

    override fun removeListener(callback: PlayerCallback) {
        synchronized(playerStatusHolder) {
            playerStatusHolder.remove(callback)
        }
    }

    /**
     * fastForward, rewind and seekTo share SKIP_TO_POSITION without cancellation. A second press
     * while the first job is active is dropped.
     */
    override fun fastForward(offsetMs: Long) {
        launchPlayerJob(SKIP_TO_POSITION) {
            launchOnWork(workDispatcher) {
                mediaPlayManagerAdapter.fastForward(offsetMs)
            }
        }
    }

    override fun isPlaying(): Boolean = mediaPlayManagerAdapter.isPlaying

    override fun getPlaylist(): Playlist? = currentPlaylist.playlist

    override fun togglePlayMode() {
        // togglePlayMode and setPlayMode share PLAY_MODE, so either is dropped while the other's
        // job is active; failures are only logged.
        launchPlayerJob(PLAY_MODE) {
            requirePlayBehaviorProvider().switchPlayMode(currentPlaylist)
                .catch { Logger2.warn(TAG, it.toString()) }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    override fun getPlayMode(): PlayMode = currentPlaylist.playMode

    override fun getCurrentPlaylistTrack(): PlaylistTrack? = currentPlaylist.currentTrack

    override fun setPlayMode(playMode: PlayMode) {
        launchPlayerJob(PLAY_MODE) {
            requirePlayBehaviorProvider().setPlayMode(currentPlaylist, playMode)
                .catch { Logger2.warn(TAG, it.toString()) }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    override fun rewind(offsetMs: Long) {
        launchPlayerJob(SKIP_TO_POSITION) {
            launchOnWork(workDispatcher) {
                mediaPlayManagerAdapter.rewind(offsetMs)
            }
        }
    }

    override fun setRepeatMode(repeatMode: SeparateRepeatMode) {
        launchPlayerJob(REPEAT_MODE) {
            requirePlayBehaviorProvider().setRepeatMode(currentPlaylist, repeatMode)
                .catch { Logger2.warn(TAG, it.toString()) }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Forwards to internalPlayPlaylist with fromPlayer false.
     */
    override fun playPlaylist(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        startPosition: Int,
        isPlayWhenReady: Boolean
    ) {
        internalPlayPlaylist(playlistWrapper, trackIndex, startPosition, isPlayWhenReady, false)
    }

    @Deprecated(
        message = "This is deprecated",
        replaceWith = ReplaceWith("MiddlePlayer.playPlaylist(PlaylistWrapper, TrackIndex, StartPosition)")
    )
    /**
     * Start index, start position and play-when-ready are taken from the wrapper itself.
     */
    override fun playPlaylist(playlistWrapper: PlaylistWrapper) {
        internalPlayPlaylist(
            playlistWrapper,
            playlistWrapper.startIndex,
            playlistWrapper.startPosition,
            playlistWrapper.playWhenReady,
            false
        )
    }

    override fun isPrepared(): Boolean = mediaPlayManagerAdapter.isPrepared

    @Synchronized
    override fun pause() {
        launchPlayerJob(PLAY_PAUSE, false, listOf(STOP)) {
            launchOnWork(workDispatcher) {
                mediaPlayManagerAdapter.pause()
            }
        }
    }

    override fun isStopped(): Boolean = mediaPlayManagerAdapter.isStopped

    override fun getPlayerStatus(): MiddlePlayer.PlayerStatusValue = mediaPlayManagerAdapter.playerStatus

    override fun getLoadState(): MiddlePlayer.BufferLoadState = mediaPlayManagerAdapter.bufferStatus

    /**
     * Cancels every tracked job first, so no running command, including a PLAY_PAUSE that lists
     * STOP as a blocker, outlives the stop. STOP then launches with cancellation of any earlier
     * STOP.
     */
    @Synchronized
    override fun stop() {
        stopAllJobsQuietly()
        launchPlayerJob(STOP, true) {
            // The provider gets the adapter's current track and max-seeked position, and
            // resetTrackPlayStatus runs for each value the flow emits.
            requirePlayBehaviorProvider().stop(
                currentPlaylist,
                mediaPlayManagerAdapter.currentTrack,
                mediaPlayManagerAdapter.maxSeekedPosition
            )
                .catch { Logger2.warn(TAG, it.toString()) }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { resetTrackPlayStatus() }
        }
    }

    override fun getPlaybackStatus(): MiddlePlayer.MediaPlaybackState = mediaPlayManagerAdapter.playbackStatus

    override fun getPlaylistWrapper(): PlaylistWrapper? = currentPlaylist

    /**
     * Guarded like the skip methods; seeks within the current index with fromPlayer false.
     */
    override fun seekTo(positionMs: Long) {
        if (mediaPlayManagerAdapter.isStopped) {
            Logger2.warn(TAG, "[SeekToPrev] Player is stopped, skip to failed")
            return
        }
        seekToPosition(currentPlaylist, currentPlaylist.position, false, positionMs)
    }

    /**
     * Hands a finished track to the provider, then tells callbacks. Any failure in the flow is
     * reported to the adapter through notifyPlayerError.
     */
    fun handlePlayTrackComplete(
        wrapper: PlaylistWrapper,
        index: Int,
        trackInfo: TrackInfo?,
        maxSeekedPosition: Long,
        endedPositionMs: Long,
        isComplete: Boolean
    ) {
        Logger2.debug(
            TAG,
            "[PlayTrackEnd] Prepare play next track: trackName=${trackInfo?.displayName}, maxSeekedPosition=$maxSeekedPosition, endedPositionMs=$endedPositionMs, isComplete=$isComplete"
        )
        launchPlayerJob(PLAY_TRACK_COMPLETE, true) {
            requirePlayBehaviorProvider().playTrackComplete(wrapper, trackInfo, maxSeekedPosition, isComplete)
                .onResult {
                    // Inside this lambda, currentPlaylist is read when each callback runs. index,
                    // trackInfo and the positions were fixed when the event arrived.
                    notifyCallbacks {
                        onTrackComplete(
                            currentPlaylist,
                            index,
                            trackInfo,
                            maxSeekedPosition,
                            endedPositionMs,
                            false,
                            isComplete
                        )
                    }
                }
                .flatMapMerge { result -> flowOf(result) }
                .catch { notifyPlayerError() }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Runs under PLAY_TRACK_ERROR with cancellation of an earlier error job. For each value the
     * flow emits, callbacks get onTrackComplete with isError true, isComplete false and
     * windowIndex as the index.
     */
    fun handlePlaybackError(
        windowIndex: Int,
        wrapper: PlaylistWrapper,
        currentIndex: Int,
        trackInfo: TrackInfo?,
        maxSeekedPosition: Long,
        endedPositionMs: Long
    ) {
        Logger2.debug(
            TAG,
            "[HandlePlaybackError] Prepare handle playback error: currentIndex=$currentIndex, playedTime=$maxSeekedPosition"
        )
        launchPlayerJob(PLAY_TRACK_ERROR, true) {
            requirePlayBehaviorProvider().playTrackError(wrapper, currentIndex, trackInfo, maxSeekedPosition, windowIndex)
                .catch { notifyPlayerError() }
                .flowOn(workDispatcher)
                .collectIn(mainScope) {
                    notifyCallbacks {
                        onTrackComplete(wrapper, windowIndex, trackInfo, maxSeekedPosition, endedPositionMs, true, false)
                    }
                }
        }
    }

    /**
     * Under PLAY_PLAYLIST, the chain calls provider.playPlaylist with the adapter's current
     * playlist, track and max-seeked position, reports and stops current playback, moves the given
     * wrapper to trackIndex, and marks the current playlist started. Any failure sets the given
     * wrapper's playlist state to Idle and reports a player error.
     */
    @Synchronized
    fun internalPlayPlaylist(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        startPosition: Int,
        playWhenReady: Boolean,
        fromPlayer: Boolean
    ) {
        Logger2.debug(
            TAG,
            "[InternalPlayPlaylist] Prepare play playlist: ${playlistWrapper::class.java.simpleName}(title=${playlistWrapper.playlist.title})"
        )
        // Cancelling every job first means no pending skip, completion, ad or mode job keeps
        // running while the playlist is replaced.
        stopAllJobsQuietly()
        launchPlayerJob(PLAY_PLAYLIST, true) {
            requirePlayBehaviorProvider().playPlaylist(
                currentPlaylist,
                mediaPlayManagerAdapter.currentTrack,
                mediaPlayManagerAdapter.maxSeekedPosition
            )
                .onResult { stopPlaybackAndNotifyIfNeed() }
                .flatMapMerge { result ->
                    flow {
                        // moveToPosition throws IllegalRequestException when the wrapper refuses
                        // the index. That skips the started step and lands in the catch below.
                        moveToPosition(playlistWrapper, trackIndex)
                        emit(result)
                    }
                }
                .onResult { setPlaylistStarted(currentPlaylist, fromPlayer) }
                .catch {
                    // Idle sends onPlaylistEnded only if the playlist had been Started.
                    setPlaylistIdle(playlistWrapper)
                    notifyPlayerError()
                }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Unlike internalPlayPlaylist, this cancels only a prior PLAY_TRACK job. A refused move is
     * reported as a player error without changing the playlist state.
     */
    @Synchronized
    fun internalPlayTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        startPosition: Int,
        isPlayWhenReady: Boolean
    ) {
        Logger2.debug(
            TAG,
            "[InternalPlayTrack] Prepare play track: trackIndex=$trackIndex, startPosition=$startPosition, playWhenReady=$isPlayWhenReady"
        )
        launchPlayerJob(PLAY_TRACK, true) {
            requirePlayBehaviorProvider().playTrack(
                currentPlaylist,
                mediaPlayManagerAdapter.currentTrack,
                mediaPlayManagerAdapter.maxSeekedPosition
            )
                .onResult { stopPlaybackAndNotifyIfNeed() }
                .flatMapMerge { result ->
                    flow {
                        moveToPosition(playlistWrapper, trackIndex)
                        emit(result)
                    }
                }
                .flatMapMerge { result -> flowOf(result) }
                .onResult { setPlaylistStarted(playlistWrapper, isPlayWhenReady) }
                .flatMapMerge { result -> flowOf(result) }
                .flatMapMerge { result -> flowOf(result) }
                .catch { notifyPlayerError() }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Delegates the seek to the provider. Failures are only logged, never reported to the adapter
     * as player errors.
     */
    private fun seekToPosition(
        playlistWrapper: PlaylistWrapper,
        index: Int,
        fromPlayer: Boolean,
        positionMs: Long
    ) {
        Logger2.debug(TAG, "[SeekTo] Prepare seek to position: positionMs=$positionMs")
        launchPlayerJob(SKIP_TO_POSITION) {
            requirePlayBehaviorProvider().skipToPosition(playlistWrapper, index, positionMs, fromPlayer)
                .catch { Logger2.warn(TAG, it.toString()) }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Default arguments are evaluated at each call, so they capture the adapter's position,
     * max-seeked position and playing flag at the moment of the request.
     */
    private fun seekToNextTrack(
        playlistWrapper: PlaylistWrapper,
        index: Int,
        positionMs: Long = mediaPlayManagerAdapter.position,
        maxSeekedPosition: Long = mediaPlayManagerAdapter.maxSeekedPosition,
        fromPlayer: Boolean,
        playWhenReady: Boolean = mediaPlayManagerAdapter.isPlaying
    ) {
        Logger2.debug(TAG, "[SeekToNext] Prepare seek to next, fromPlayer=$fromPlayer, playWhenReady=$playWhenReady")
        // Next and previous share the SKIP_TO_NEXT key. Either is dropped while a skip,
        // next-playlist, resume-previous or ad job is active; for example, a skip during an active
        // PLAY_AD_TRACK job is ignored.
        launchPlayerJob(SKIP_TO_NEXT, false, listOf(PLAY_NEXT_PLAYLIST, RESUME_PREVIOUS_PLAYLIST, PLAY_AD_TRACK)) {
            requirePlayBehaviorProvider().skipToNext(playlistWrapper, index, positionMs, maxSeekedPosition, fromPlayer)
                .onResult { stopPlaybackAndNotifyIfNeed() }
                .flatMapMerge { result ->
                    flow {
                        // Moves to the index captured when the skip was requested. A refused move
                        // throws and ends in notifyPlayerError.
                        moveToPosition(playlistWrapper, index)
                        emit(result)
                    }
                }
                .catch { notifyPlayerError() }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Mirrors seekToNextTrack but uses the provider's skipToPrevious, under the same key and
     * dependencies.
     */
    private fun seekToPreviousTrack(
        playlistWrapper: PlaylistWrapper,
        index: Int,
        fromPlayer: Boolean,
        positionMs: Long = mediaPlayManagerAdapter.position,
        maxSeekedPosition: Long = mediaPlayManagerAdapter.maxSeekedPosition,
        playWhenReady: Boolean = mediaPlayManagerAdapter.isPlaying
    ) {
        Logger2.debug(TAG, "[SeekToPrev] Prepare seek to next, fromPlayer=$fromPlayer")
        launchPlayerJob(SKIP_TO_NEXT, false, listOf(PLAY_NEXT_PLAYLIST, RESUME_PREVIOUS_PLAYLIST, PLAY_AD_TRACK)) {
            requirePlayBehaviorProvider().skipToPrevious(playlistWrapper, index, positionMs, maxSeekedPosition, fromPlayer)
                .onResult { stopPlaybackAndNotifyIfNeed() }
                .flatMapMerge { result ->
                    flow {
                        moveToPosition(playlistWrapper, index)
                        emit(result)
                    }
                }
                .flatMapMerge { result -> flowOf(result) }
                .catch { notifyPlayerError() }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Launches [block] in the main scope, by default on the work dispatcher
     */
    private fun UtaPassMiddlePlayerImpl.launchOnWork(
        context: CoroutineContext = workDispatcher,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = mainScope.launch(context, start, block)

    /**
     * Turns a refused move into IllegalRequestException, so inside a flow it reaches that flow's
     * catch step.
     */
    @Throws(IllegalRequestException::class)
    private fun moveToPosition(playlistWrapper: PlaylistWrapper, position: Int) {
        if (!playlistWrapper.moveToPosition(position)) {
            throw IllegalRequestException("Move position to $position failed")
        }
    }

    /**
     * Launches one coroutine per callback on the work dispatcher while holding the list lock, so
     * the lock covers only the launches. Callbacks then run concurrently, with no guaranteed order
     * even across successive notifications.
     */
    fun notifyCallbacks(action: PlayerCallback.() -> Unit) {
        synchronized(playerStatusHolder) {
            for (callback in playerStatusHolder) {
                launchOnWork(workDispatcher) {
                    callback.action()
                }
            }
        }
    }

    /**
     * Reports an error to the adapter with null details and zero positions. It runs on the work
     * dispatcher and is called from catch steps.
     */
    private suspend fun notifyPlayerError() {
        withContext(workDispatcher) {
            mediaPlayManagerAdapter.onPlayerError(null, null, 0L, 0L)
        }
    }

    /**
     * Runs under PLAY_NEXT_PLAYLIST with cancellation: a full teardown through stopPlayer, then
     * the given playlist is marked started. While this job is active, skips are dropped.
     */
    fun playNextPlaylistInternal(
        playlistWrapper: PlaylistWrapper,
        requestPlayWhenReady: Boolean,
        fromSkipNext: Boolean
    ) {
        Logger2.debug(
            TAG,
            "[PlayNextPlaylist] Prepare play next playlist: ${playlistWrapper::class.java.simpleName}(title=${playlistWrapper.playlist.title}), requestPlayWhenReady=$requestPlayWhenReady, fromSkipNext=$fromSkipNext"
        )
        launchPlayerJob(PLAY_NEXT_PLAYLIST, true) {
            // stopPlayer suspends until the teardown finishes, so the started step runs only after
            // release.
            flow { emit(stopPlayer()) }
                .flatMapMerge { result ->
                    flow {
                        setPlaylistStarted(playlistWrapper, requestPlayWhenReady)
                        emit(result)
                    }
                }
                .flatMapMerge { result -> flowOf(result) }
                .catch {
                    setPlaylistIdle(playlistWrapper)
                    notifyPlayerError()
                }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Runs the provider's resume flow under RESUME_PREVIOUS_PLAYLIST. A failure sets the given
     * wrapper's playlist state to Idle and reports a player error.
     */
    fun resumePreviousPlaylist(playlistWrapper: PlaylistWrapper, playWhenReady: Boolean) {
        Logger2.debug(TAG, "[ResumePreviousPlaylist] Prepare resume previous playlist")
        launchPlayerJob(RESUME_PREVIOUS_PLAYLIST, true) {
            requirePlayBehaviorProvider().resumePreviousPlaylist(playlistWrapper)
                .catch {
                    setPlaylistIdle(playlistWrapper)
                    notifyPlayerError()
                }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Moves the playlist state from Idle or Started to Ended(isPlayAd), sending onPlaylistEnded
     * only when leaving Started. An Ended state is left unchanged: Started then Ended(true)
     * notifies, and a later call with false does nothing.
     */
    fun setPlaybackStatus(playlistWrapper: PlaylistWrapper, isPlayAd: Boolean) {
        synchronized(playlistPlayState) {
            val state = playlistPlayState
            if (state !is MiddlePlayer.PlaylistPlayState.Ended) {
                if (state is MiddlePlayer.PlaylistPlayState.Started) {
                    notifyCallbacks { onPlaylistEnded(playlistWrapper, isPlayAd) }
                }
                playlistPlayState = MiddlePlayer.PlaylistPlayState.Ended(isPlayAd)
            }
        }
    }

    /**
     * Key is the job name; the job is skipped while a job of the same name
     * or of one of [dependencies] is still active.
     */
    @Synchronized
    private fun launchPlayerJob(
        name: String,
        cancelTaskId: Boolean = false,
        dependencies: List<String> = emptyList(),
        createJob: () -> Job
    ) {
        // Cancelling makes the old same-key job inactive, so the check below no longer blocks on
        // it and the new job replaces it.
        if (cancelTaskId) {
            jobs[name]?.cancel()
        }
        // The job's own key is checked along with its dependencies. For example, play() while a
        // STOP job runs finds STOP active and returns without launching.
        for (dependency in listOf(name) + dependencies) {
            val job = jobs[dependency]
            if (job != null && job.isActive) {
                Logger2.debug(TAG, "Skip register $name job, cause $dependency job is running")
                return
            }
        }
        // createJob runs under the instance lock, and its Job overwrites the entry. Finished jobs
        // stay in the map but stop blocking once they are no longer active.
        jobs[name] = createJob()
    }

    /**
     * Runs the provider's ad flow with the wrapper and state to resume, under PLAY_AD_TRACK with
     * cancellation. A failure sets the resume wrapper's playlist state to Idle and reports a
     * player error.
     */
    fun playAdTrack(
        resumePlaylistWrapper: PlaylistWrapper,
        resumePlayState: PlayState
    ) {
        Logger2.debug(
            TAG,
            "[RequestPlayAdPlaylist] prepare play ad, " +
                "resumePlaylistWrapper=${resumePlaylistWrapper.playlist.title}" +
                " ,resumePlayState=$resumePlayState"
        )
        launchPlayerJob(PLAY_AD_TRACK, true) {
            requirePlayBehaviorProvider().playAdTrack(resumePlaylistWrapper, resumePlayState)
                .catch {
                    setPlaylistIdle(resumePlaylistWrapper)
                    notifyPlayerError()
                }
                .flowOn(workDispatcher)
                .collectIn(mainScope) { }
        }
    }

    /**
     * Acts only in PlayingState. It snapshots track, position, max-seeked position and index,
     * tells callbacks the track completed (isError false, isPlaying as the last flag), then marks
     * the adapter's player complete with the same values.
     */
    suspend fun setPlayerCompleteIfNeed(isPlaying: Boolean) {
        withContext(workDispatcher) {
            if (mediaPlayManagerAdapter.playerStatus is MiddlePlayer.PlayerStatusValue.PlayingState) {
                // Values are read before notifying because callbacks run later on their own
                // coroutines, while both callers stop the adapter right after this returns.
                val track = mediaPlayManagerAdapter.currentTrack
                val currentPosition = mediaPlayManagerAdapter.position
                val maxSeekedPosition = mediaPlayManagerAdapter.maxSeekedPosition
                val currentTrackIndex = currentPlaylist.position
                notifyCallbacks {
                    onTrackComplete(
                        currentPlaylist,
                        currentTrackIndex,
                        track,
                        maxSeekedPosition,
                        currentPosition,
                        false,
                        isPlaying
                    )
                }
                mediaPlayManagerAdapter.setPlayerComplete(track, maxSeekedPosition, currentPosition, false)
            }
        }
    }

    /**
     * Order matters here: the completion report reads playerStatus and position from the adapter,
     * so it runs before stopPlayback.
     */
    private suspend fun stopPlaybackAndNotifyIfNeed(isPlaying: Boolean = false) {
        setPlayerCompleteIfNeed(isPlaying)
        mediaPlayManagerAdapter.stopPlayback()
    }

    /**
     * Full teardown in order: report completion, stop, reset, release, clear the pending playlist
     * and current song, then return the track state to Idle without notifying.
     */
    private suspend fun stopPlayer(isPlaying: Boolean = false) {
        withContext(workDispatcher) {
            setPlayerCompleteIfNeed(isPlaying)
            mediaPlayManagerAdapter.stop()
            mediaPlayManagerAdapter.reset()
            mediaPlayManagerAdapter.release()
            currentPlaylist.setPendingPlaylist(null)
            mediaPlayManagerAdapter.setCurrentSong(null)
            resetTrackPlayStatus()
        }
    }

    /**
     * Cancels without removing entries. Cancelled jobs stop counting as active, so no key blocks
     * the next launch.
     */
    fun stopAllJobsQuietly() {
        for (job in jobs.values) {
            job.cancel()
        }
    }

    /**
     * Moves from Started or Ended to Idle; only leaving Started sends onPlaylistEnded, with
     * isPlayAd false.
     */
    fun setPlaylistIdle(playlistWrapper: PlaylistWrapper) {
        synchronized(playlistPlayState) {
            val state = playlistPlayState
            if (state !is MiddlePlayer.PlaylistPlayState.Idle) {
                if (state is MiddlePlayer.PlaylistPlayState.Started) {
                    notifyCallbacks { onPlaylistEnded(playlistWrapper, false) }
                }
                playlistPlayState = MiddlePlayer.PlaylistPlayState.Idle
            }
        }
    }

    /**
     * Enters Started from Idle or Ended and sends onPlaylistStarted. A repeat call while already
     * Started sends nothing.
     */
    fun setPlaylistStarted(playlistWrapper: PlaylistWrapper, isPlayAd: Boolean) {
        synchronized(playlistPlayState) {
            if (playlistPlayState !is MiddlePlayer.PlaylistPlayState.Started) {
                playlistPlayState = MiddlePlayer.PlaylistPlayState.Started
                notifyCallbacks { onPlaylistStarted(playlistWrapper, isPlayAd) }
            }
        }
    }

    /**
     * onTrackEnded carries isError, while the stored Ended state keeps isSuccess.
     */
    fun setTrackPlayStatus(
        playlistWrapper: PlaylistWrapper,
        trackInfo: TrackInfo?,
        isSuccess: Boolean,
        isError: Boolean
    ) {
        synchronized(trackPlayState) {
            if (trackPlayState !is MiddlePlayer.TrackPlayState.Ended) {
                notifyCallbacks { onTrackEnded(playlistWrapper, trackInfo, isError) }
                trackPlayState = MiddlePlayer.TrackPlayState.Ended(isSuccess)
            }
        }
    }

    /**
     * Re-arms the track state silently; no callback is sent.
     */
    fun resetTrackPlayStatus() {
        synchronized(trackPlayState) {
            if (trackPlayState !is MiddlePlayer.TrackPlayState.Idle) {
                trackPlayState = MiddlePlayer.TrackPlayState.Idle
            }
        }
    }

    /**
     * Sends onTrackStarted only when entering Started, so duplicate start events for one track
     * notify once.
     */
    fun onTrackStartedInternal(playlistWrapper: PlaylistWrapper, track: TrackInfo?) {
        synchronized(trackPlayState) {
            if (trackPlayState !is MiddlePlayer.TrackPlayState.Started) {
                notifyCallbacks { onTrackStarted(playlistWrapper, track) }
                trackPlayState = MiddlePlayer.TrackPlayState.Started
            }
        }
    }

    /**
     * Keys for launchPlayerJob. Several commands share a key so they block each other, such as
     * next and previous on SKIP_TO_NEXT, and seekTo, fastForward and rewind on SKIP_TO_POSITION.
     */
    companion object {
        const val TAG = "UtaPassMiddlePlayer"

        const val PLAY_PLAYLIST = "playPlaylist"

        const val RESUME_PREVIOUS_PLAYLIST = "resumePreviousPlaylist"

        const val PLAY_NEXT_PLAYLIST = "playNextPlaylist"

        const val PLAY_TRACK = "playTrack"

        const val PLAY_TRACK_COMPLETE = "playTrackComplete"

        const val PLAY_TRACK_ERROR = "playTrackError"

        const val PLAY_AD_TRACK = "playAdTrack"

        const val SKIP_TO_NEXT = "skipToNext"

        const val SKIP_TO_POSITION = "skipToPosition"

        const val STOP = "stop"

        const val PLAY_MODE = "playMode"

        const val REPEAT_MODE = "repeatMode"

        const val PLAY_PAUSE = "playPause"

        /**
         * Default provider: a Dispatchers.Default scope with a SupervisorJob, so one failed child
         * does not cancel the others, plus an exception handler; Dispatchers.IO serves as the work
         * dispatcher.
         */
        class CoroutineProviderImpl : CoroutineProvider {
            /**
             * Receives uncaught exceptions from coroutines launched in the scope and does nothing
             * with them, so they do not reach the thread's default handler.
             */
            private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
            private val job: Job = SupervisorJob()
            /**
             * job is declared above, so getRemoteSource() already returns it while this
             * initializer runs; Kotlin initializes properties in declaration order.
             */
            private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + getRemoteSource() + exceptionHandler)
            /**
             * The same scope object, returned by getDataSource.
             */
            private val dataScope: CoroutineScope = scope
            private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
            private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

            override fun getDataSource(): CoroutineScope = dataScope

            override fun getLocalSource(): CoroutineDispatcher = mainDispatcher

            override fun getRemoteSource(): Job = job

            override fun getCache(): CoroutineDispatcher = ioDispatcher
        }
    }
}

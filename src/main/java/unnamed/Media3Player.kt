/*
 * Adapts a middle-layer playback engine to the BasePlayer state model, running on the main looper.
 * Each engine callback goes through PlaybackCallback.scheduleUpdate, which starts a coroutine on
 * this class's own scope. Under a mutex, that coroutine refreshes the command set, then the queue
 * snapshot, then the player state, and finally calls invalidateState on the main thread. getState
 * later builds a State from those volatile snapshots plus values read directly from middlePlayer.
 * Transport calls such as play, pause, seek and stop go straight to middlePlayer and return
 * already-completed futures, so no result waits on the engine.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.common.util.ImageUtil

class Media3Player(
    context: Context,
    private val middlePlayer: Media3MiddlePlayer,
    private val behaviorProvider: BehaviorProvider,
    private val artworkResourceProvider: ArtworkResourceProvider
) : BasePlayer(context.mainLooper), CoroutineScope {

    companion object {
        const val TAG = "Media3AdapterPlayer"
        const val DEFAULT_SEEK_INCREMENT_MS = 15_000L
    }
    /**
     * Created before the init block registers it, so it exists before any engine callback can
     * arrive.
     */
    private val playbackCallback = PlaybackCallback()

    // Player state code: 1 idle, 2 buffering, 3 ready, 4 ended
    @Volatile
    private var playerState: Int = 1

    @Volatile
    private var playWhenReady: Boolean = false

    @Volatile
    private var availableCommands: PlayerEngine.Commands = PlayerEngine.Commands.Builder().build()

    /**
     * Rebuilt only by updatePlaylist; updatePlaybackState and getState both treat an empty list as
     * the idle state.
     */
    @Volatile
    private var playlistTracks: List<QueueItem> = emptyList()

    /**
     * Kept so updatePlaylist can skip rebuilding the queue when the engine still reports an equal
     * playlist.
     */
    @Volatile
    private var currentPlaylist: PlaylistWrapper2? = null

    /**
     * Every callback does the same refresh and only chooses whether the queue must be rebuilt:
     * track, playlist, repeat-of-playlist and play-mode events force it, while status, buffering
     * and repeat-mode events do not.
     */
    private inner class PlaybackCallback : PlayerCallback {
        private val mutex = Mutex()

        override fun onPlayerStatusChanged(playerStatus: MiddlePlayer.PlayerStatusValue) {
            Logger3.debug(TAG, "onPlayerStatusChanged: $playerStatus")
            scheduleUpdate(forceUpdatePlaylist = false)
        }

        override fun onTrackPrepared(track: TrackInfo?) {
            Logger3.debug(TAG, "onTrackMetadataChanged: ${track?.key}")
            scheduleUpdate(forceUpdatePlaylist = true)
        }

        override fun onPlaylistRepeatChanged(playlistWrapper: PlaylistWrapper2, isRepeat: Boolean) {
            Logger3.debug(TAG, "onStartPlayPlaylist: ${playlistWrapper.playlist.name}, isRepeat: $isRepeat")
            scheduleUpdate(forceUpdatePlaylist = true)
        }

        override fun onPlaylistStateChanged(playlistWrapper: PlaylistWrapper2, isCompletePlayed: Boolean) {
            Logger3.debug(TAG, "onEndPlayPlaylist: ${playlistWrapper.playlist.name}, isCompletePlayed: $isCompletePlayed")
            scheduleUpdate(forceUpdatePlaylist = true)
        }

        override fun onPlaybackStatusChanged(playbackStatus: MiddlePlayer.PlayModeValue) {
            Logger3.debug(TAG, "onPlaybackStatusChanged: $playbackStatus")
            scheduleUpdate(forceUpdatePlaylist = false)
        }

        override fun onBufferingStatusChanged(bufferingStatus: MiddlePlayer.RepeatModeValue) {
            Logger3.debug(TAG, "onBufferingStatusChanged: $bufferingStatus")
            scheduleUpdate(forceUpdatePlaylist = false)
        }

        override fun onRepeatModeChanged(repeatMode: PlayerFlow) {
            Logger3.debug(TAG, "onRepeatModeChanged: $repeatMode")
            scheduleUpdate(forceUpdatePlaylist = false)
        }

        override fun onPlayModeChanged(playMode: PlayMode) {
            Logger3.debug(TAG, "onPlayModeChanged: $playMode")
            scheduleUpdate(forceUpdatePlaylist = true)
        }

        override fun onPlaylistChanged(playlistWrapper: PlaylistWrapper2) {
            Logger3.debug(TAG, "onPlaylistUpdated: ${playlistWrapper.playlist.name}")

            scheduleUpdate(forceUpdatePlaylist = true)
        }

        /**
         * Each call launches an independent coroutine on the class scope (Default dispatcher), so
         * callbacks return at once, and bursts of events queue up behind the mutex instead of
         * blocking the engine.
         */
        @Synchronized
        fun scheduleUpdate(forceUpdatePlaylist: Boolean) {
            launch {
                try {
                    notifyUpdateState(forceUpdatePlaylist)
                } catch (e: Throwable) {
                    Logger3.error(TAG, "notifyUpdateState: ${e.formatAsLog()}")
                }
            }
        }

        /**
         * Order matters: updatePlaybackState reads playlistTracks, so updatePlaylist must run
         * before it, and invalidateState must come last so getState sees all three updates
         * together.
         */
        private suspend fun notifyUpdateState(forceUpdatePlaylist: Boolean) {
            mutex.withLock {
                updateAvailableCommands()
                updatePlaylist(forceUpdatePlaylist)
                updatePlaybackState()
                withContext(Dispatchers.Main) {
                    invalidateState()
                }
            }
        }
    }

    /**
     * Builds a fresh command set each time and swaps it in as one assignment, so readers see
     * either the old set or the new one, never a partial one.
     */
    private suspend fun updateAvailableCommands() {
        withContext(Dispatchers.IO) {
            // Commands that are always available
            val builder = PlayerEngine.Commands.Builder()
                .add(3)
            builder.add(1)
                .add(18)
                .add(16)
            builder.add(17)

            // When there is no current playlist, only the base commands above are offered.
            middlePlayer.getCurrentPlaylist()?.let { playlist ->
                if (behaviorProvider.canSeekToPreviousItem(playlist)) {
                    builder.add(5)
                }
                // Seek-back availability takes precedence, but codes 6 and 7 are added on both
                // branches; handleSeek checks code 11 to decide what they actually do.
                if (behaviorProvider.canSeekBack(playlist)) {
                    builder.add(11)
                        .add(6)
                        .add(7)
                } else if (behaviorProvider.canSeekToNextItem(playlist)) {
                    builder.add(6)
                        .add(7)
                }

                // Mirrors the backward case: code 12 marks seek-forward, while 8 and 9 are added
                // whenever either forward capability holds.
                if (behaviorProvider.canSeekForward(playlist)) {
                    builder.add(12)
                        .add(8)
                        .add(9)
                } else if (behaviorProvider.canSeekToNext(playlist)) {
                    builder.add(8)
                        .add(9)
                }
            }

            availableCommands = builder.build()
        }
    }

    /**
     * With forceUpdate false and an equal playlist, the existing QueueItems and their ids are
     * kept; a null playlist yields an empty queue.
     */
    private suspend fun updatePlaylist(forceUpdate: Boolean) {
        withContext(Dispatchers.IO) {
            val playlistWrapper = middlePlayer.getCurrentPlaylist()
            if (forceUpdate || currentPlaylist != playlistWrapper) {
                val tracks = playlistWrapper?.playlist?.tracks.orEmpty()
                playlistTracks = tracks.toTrackList()
                currentPlaylist = playlistWrapper
                Logger3.debug(TAG, "updatePlaylist: size=${playlistTracks.size} for playlist=${playlistWrapper?.playlist?.name}")
            }
        }
    }

    private suspend fun updatePlaybackState() {
        withContext(Dispatchers.IO) {
            val playerStatus = middlePlayer.getPlaybackState()
            val repeatMode = middlePlayer.getBufferState()
            val transportCommand = middlePlayer.getTransportCommand()
            // An empty queue means idle no matter what the engine reports, which matches the
            // override in getState.
            val newPlayerState = if (playlistTracks.isEmpty()) {
                1
            } else {
                playerStatus.computePlayerState(repeatMode)
            }
            if (playerState != newPlayerState) {
                playerState = newPlayerState
            }
            playWhenReady = transportCommand.isPlaybackActive()
        }
    }

    /**
     * Logs any exception that escapes a launched coroutine instead of letting it crash the
     * process.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger3.error(TAG, "CoroutineExceptionHandler: ${exception.formatAsLog()}")
        }
    }
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job + exceptionHandler)

    /**
     * Delegating to the private scope makes the bare launch in PlaybackCallback run on Default
     * with this job and handler.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun handlePlayPause(play: Boolean): FutureValue<*> {
        if (play) {
            // Resuming is routed through prepare rather than a separate play call.
            middlePlayer.prepare()
        } else {
            middlePlayer.pause()
        }
        return Futures.immediateVoidFuture()
    }

    // seekCommand and the checked values are player command codes
    override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): FutureValue<*> {
        Logger3.debug(TAG, "handleSeek: mediaItemIndex=$mediaItemIndex, positionMs=$positionMs, seekCommand=$seekCommand")
        // Codes not listed are ignored, and both back and forward always move by
        // DEFAULT_SEEK_INCREMENT_MS, not by positionMs. Only code 5 uses positionMs.
        when (seekCommand) {
            5 -> middlePlayer.setStartPosition(positionMs)
            // If seek-back (11) was published, 6 and 7 step back by the increment; otherwise they
            // move to the previous item.
            6, 7 ->
                if (isCommandAvailable(11)) {
                    middlePlayer.seekToPosition(DEFAULT_SEEK_INCREMENT_MS)
                } else {
                    middlePlayer.playPrevious()
                }

            8, 9 ->
                if (isCommandAvailable(12)) {
                    middlePlayer.setSeekPosition(DEFAULT_SEEK_INCREMENT_MS)
                } else {
                    middlePlayer.playNext()
                }

            11 -> middlePlayer.seekToPosition(DEFAULT_SEEK_INCREMENT_MS)
            12 -> middlePlayer.setSeekPosition(DEFAULT_SEEK_INCREMENT_MS)
        }
        return Futures.immediateVoidFuture()
    }

    override fun stop(): FutureValue<*> {
        middlePlayer.stop()
        return Futures.immediateVoidFuture()
    }

    /**
     * A stopped transport empties the queue through getPlaylistTracksOrEmpty, which in turn forces
     * state 1 even if playerState still holds an older value.
     */
    override fun getState(): State {
        val tracks = getPlaylistTracksOrEmpty()
        val state = if (tracks.isEmpty()) {
            1
        } else {
            playerState
        }
        val queue = middlePlayer.getQueue()
        val playbackParameters = middlePlayer.getPlaybackParameters()
        val position = middlePlayer.getBufferedPosition().coerceAtLeast(0L)
        val playlistTrack = middlePlayer.getCurrentTrack()
        val playlist = middlePlayer.getPlaylist()
        var currentTrackIndex = playlist?.tracks?.indexOfTrack(playlistTrack)
        // The index falls back to -1 if the track isn't found (null) or lies outside the snapshot;
        // for example, an index of 5 with 3 queued tracks becomes -1.
        if (tracks.isEmpty() || currentTrackIndex == null || currentTrackIndex >= tracks.size || currentTrackIndex < 0) {
            // -1 marks an unset index
            currentTrackIndex = -1
            Logger3.debug(TAG, "getState: currentTrackIndex is invalid, set currentTrackIndex to INDEX_UNSET")
        }

        // The index comes from getPlaylist while the queue snapshot comes from getCurrentPlaylist;
        // a mismatch here is only logged and does not change the returned state.
        val playlistTrackFromIndex = playlist?.tracks?.getOrNull(currentTrackIndex)
        if (playlistTrack != playlistTrackFromIndex) {
            Logger3.warn(TAG, "getState: playlistTrack and playlistTrackFromIndex are different")
        }
        return State.Builder()
            .setPlayerState(state)
            .setPlayWhenReady(playWhenReady, 1)
            .setRepeatMode(queue.toPlayerRepeatMode())
            .setShuffleMode(playbackParameters.isShuffleMode())
            .setAvailableCommands(availableCommands)
            .setQueue(tracks)
            .setCurrentIndex(currentTrackIndex)
            .setPosition(position)
            .setSeekBackIncrement(DEFAULT_SEEK_INCREMENT_MS)
            .setSeekForwardIncrement(DEFAULT_SEEK_INCREMENT_MS)
            .setPlaybackParameters(PlaybackParameters(1f))
            .build()
    }

    /**
     * Only a started engine consults the load state: loading, buffering or waiting gives 2, loaded
     * gives 3 and load-idle gives 1. Complete and error states both report ended (4).
     */
    private fun MiddlePlayer.PlayerStatusValue.computePlayerState(repeatMode: MiddlePlayer.RepeatModeValue): Int {
        return when (this) {
            is MiddlePlayer.PlayerStatusValue.IdleState -> 1
            is MiddlePlayer.PlayerStatusValue.StartState -> {
                when (repeatMode) {
                    is MiddlePlayer.RepeatModeValue.LoadStateLoading,
                    is MiddlePlayer.RepeatModeValue.LoadStateBuffering,
                    is MiddlePlayer.RepeatModeValue.LoadStateBufferWaiting,
                        -> 2

                    is MiddlePlayer.RepeatModeValue.LoadStateLoaded -> 3
                    is MiddlePlayer.RepeatModeValue.LoadStateIdle -> 1
                }
            }

            is MiddlePlayer.PlayerStatusValue.CompleteState,
            is MiddlePlayer.PlayerStatusValue.ErrorState,
                -> 4
        }
    }

    /**
     * The queue is hidden only for StopCommand; play and pause both keep the snapshot visible.
     */
    private fun getPlaylistTracksOrEmpty(): List<QueueItem> = if (middlePlayer.getTransportCommand() !is MiddlePlayer.PlayModeValue.StopCommand) {
        playlistTracks
    } else {
        emptyList()
    }

    private fun MiddlePlayer.PlayModeValue.isPlaybackActive(): Boolean = when (this) {
        MiddlePlayer.PlayModeValue.PlayCommand -> true
        MiddlePlayer.PlayModeValue.PauseCommand,
        MiddlePlayer.PlayModeValue.StopCommand,
            -> false
    }

    /**
     * Ids combine one timestamp with the position, e.g. timestamp 1000 and three tracks give
     * 1000_0, 1000_1 and 1000_2, so each rebuild produces new ids even for unchanged tracks.
     */
    private fun List<PlaylistTrack>.toTrackList(): List<QueueItem> {
        val timestamp = System.currentTimeMillis()
        return toList().mapIndexed { index, playlistTrack ->
            val metadata = playlistTrack.track.toMediaMetadata()
            val mediaItem = metadata.buildMediaItem()
            QueueItem.Builder("${timestamp}_$index")
                .setMetadata(metadata)
                .setMediaItem(mediaItem)
                .setDuration(metadata.durationMs ?: 0L)
                .build()
        }
    }

    private fun ImageRequest.buildMediaItem() = MediaItem.Builder()
        .setMediaMetadata(this)
        .build()

    /**
     * Accepts a null track and then yields empty text fields and a zero duration. The duration is
     * skipCount seconds converted to milliseconds, e.g. 180 gives 180000, and a negative count is
     * clamped to 0 first.
     */
    private fun TrackInfo?.toMediaMetadata(): ImageRequest = ImageRequest.Builder()
        .setTitle(this?.key ?: "")
        .setArtist(this?.primaryMeta?.name ?: "")
        .setAlbumArtist(this?.primaryMeta?.name ?: "")
        .setArtworkUri(this.resolveArtworkUri())
        .setAlbumTitle(this?.secondaryMeta?.name ?: "")
        .setDurationMs((this?.skipCount?.coerceAtLeast(0L) ?: 0L) * 1000)
        .build()

    // Repeat mode code: 0 off, 1 one, 2 all
    private fun PlayerFlow.toPlayerRepeatMode(): Int = when (this) {
        PlayerFlow.NO_REPEAT -> 0
        PlayerFlow.REPEAT_ALL -> 2
        PlayerFlow.REPEAT_ONE -> 1
    }

    private fun PlayMode.isShuffleMode(): Boolean {
        return when (this) {
            PlayMode.STANDARD -> false
            PlayMode.SHUFFLE -> true
        }
    }

    /**
     * Resolved once on first use and then reused for every track that needs it.
     */
    private val defaultArtworkUri by lazy { buildDefaultArtwork(context) }
    private val fallbackArtworkUri by lazy { buildFallbackArtwork(context) }
    private fun buildDefaultArtwork(context: Context): Uri = artworkResourceProvider.defaultArtwork().let { TextResolver.resolve(context, it) }

    private fun buildFallbackArtwork(context: Context): Uri = artworkResourceProvider.fallbackArtwork().let { TextResolver.resolve(context, it) }

    /**
     * Local tracks, and TrackItem2 tracks whose tag is unavailable, always get the fallback
     * artwork. Other tracks use a non-empty cover URL and otherwise get the default artwork.
     */
    private fun TrackInfo?.resolveArtworkUri(): Uri {
        return when {
            this is LocalTrack || this is TrackItem2 && tag.isUnavailable() -> {
                getFallbackArtwork()
            }

            else -> {
                val coverUrl = this?.secondaryMeta?.coverUrl?.takeIf { it.isNotEmpty() }
                // For DownloadStatus and SpokenContent, the cover URL is first mapped to the
                // medium stream size; if ImageUtil returns null, the default artwork is used.
                when (this) {
                    is StreamAudio.DownloadStatus,
                    is SpokenContent,
                        -> coverUrl?.let { ImageUtil.getStreamAlbumCoverURL(it, ImageUtil.StreamCoverSize.MEDIUM)?.toUri() }

                    else -> coverUrl?.toUri()
                } ?: getDefaultArtwork()
            }
        }
    }

    private fun getDefaultArtwork() = defaultArtworkUri
    private fun getFallbackArtwork() = fallbackArtworkUri

    /**
     * Placed after every property initializer, so the scope, job and artwork providers exist
     * before the first callback can schedule work.
     */
    init {
        middlePlayer.addPlayerCallback(playbackCallback)
    }
}

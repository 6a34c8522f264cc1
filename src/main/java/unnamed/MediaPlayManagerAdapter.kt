/*
 * Adapts a MediaPlayer and a MediaManager to the PlayerController interface, and hands lyrics
 * setup to a LyricsManager when the current track changes. Events from both collaborators pass
 * through two relay objects, which map the raw values to MiddlePlayer types before calling
 * whichever listener is currently set. State getters read the manager directly, some under one of
 * three locks that split playback status, buffer status and track-level calls. Commands either
 * write integer status codes to the manager under the matching lock, or suspend and run a block
 * against the player on the Main dispatcher.
 */
package unnamed

import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import kotlin.Unit
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate

/**
 * Both relays are registered in init, so the adapter receives events from construction onward,
 * even before any listener is set.
 */
class MediaPlayManagerAdapter @Inject constructor(
    private val mediaPlayer: MediaPlayer,
    private val mediaManager: MediaManager,
    private val lyricsManager: LyricsManager
) : PlayerController {

    companion object {
        /**
         * Log tag for the Logger3 calls in setNextSong, setPosition and skipTo.
         */
        private const val TAG = "UtaPassMediaPlayManagerAdapter"
    }

    /**
     * Guards every read and write of the manager's playback status: isPlaying, isRepeating,
     * isShuffling, getErrorState, pause, resume and release.
     */
    private val playLock = Any()

    /**
     * Guards the manager's buffer status, which getPlayerState reads and stop, stopPlayback,
     * skipToNext, playPrevious and replay write.
     */
    private val stateLock = Any()

    /**
     * Serialises track-level calls to the manager, so that a reset of the error type and the
     * report that follows it cannot interleave with another such pair.
     */
    private val trackLock = Any()

    /**
     * Stays null until setListener is called; the safe calls in the relays silently drop any event
     * that arrives while it is null.
     */
    private var playerStatusListener: PlayerStatusListener? = null

    /**
     * Assigned through setAudioEffect and read by mediaPlayerListener.
     */
    private var playbackListener: PlaybackListener? = null

    /**
     * Relays manager callbacks, converting index values with mapRepeatMode or mapPlayMode and
     * delegate statuses with mapPlayerStatus.
     */
    private val playerListener = object : PlayerEventListener {
        override fun onRepeatModeChanged(
            repeatMode: PlayerFlow
        ) {
            playerStatusListener?.onRepeatModeChanged(repeatMode)
        }

        override fun onPlayModeChanged(playMode: PlayMode) {
            playerStatusListener?.onPlayModeChanged(playMode)
        }

        override fun onPlaylistChanged(playlistWrapper: PlaylistWrapper) {
            playerStatusListener?.onPlaylistChanged(playlistWrapper)
        }

        override fun onTrackChanged(track: TrackInfo?) {
            // The track goes through TrackMapper.map even when it is null.
            playerStatusListener?.onTrackChanged(TrackMapper.map(track))
        }

        override fun onRepeatModeIndexChanged(value: Int) {
            playerStatusListener?.onRepeatModeValueChanged(value.mapRepeatMode())
        }

        override fun onPlayModeIndexChanged(value: Int) {
            playerStatusListener?.onPlayModeValueChanged(value.mapPlayMode())
        }

        override fun onPlayerStateChanged(playerStatus: MediaManagerDelegate.PlayerStatus) {
            playerStatusListener?.onPlayerStatusChanged(playerStatus.mapPlayerStatus())
        }
    }

    /**
     * Relays player callbacks to playbackListener, mapping most tracks through TrackMapper.
     */
    private val mediaPlayerListener = object : MediaPlayerListener {
        override fun onProgress(track: TrackInfo?, percentage: Int) {
            playbackListener?.onProgress(TrackMapper.map(track), percentage)
        }

        override fun onRangeUpdate(
            track: TrackInfo?,
            start: Long,
            end: Long,
            startNormalized: Boolean
        ) {
            playbackListener?.onRangeUpdate(TrackMapper.map(track), start, end, startNormalized)
        }

        override fun onStart(track: TrackInfo?) {
            playbackListener?.onStart(TrackMapper.map(track))
        }

        override fun onComplete(track: TrackInfo?) {
            playbackListener?.onComplete(TrackMapper.map(track))
        }

        override fun onEvent(code: Int, track: TrackInfo?, position: Long, duration: Long) {
            playbackListener?.onEvent(code, TrackMapper.map(track), position, duration)
        }

        override fun onPause(track: TrackInfo?, value: Int) {
            // Unlike the other callbacks, this one passes the track unmapped, while the value is
            // converted by mapPlayMode.
            playbackListener?.onPause(track, value.mapPlayMode())
        }

        override fun onCancel(track: TrackInfo?, value: Int) {
            // Here the value is converted by mapRepeatMode, not mapPlayMode.
            playbackListener?.onCancel(TrackMapper.map(track), value.mapRepeatMode())
        }

        override fun onDone() {
            playbackListener?.onDone(null)
        }
    }

    init {
        mediaManager.addCallback(playerListener)
        mediaPlayer.setMediaPlayerListener(mediaPlayerListener)
    }

    override fun setListener(listener: PlayerStatusListener?) {
        this.playerStatusListener = listener
    }

    override fun isPlaying() = synchronized(playLock) {
        mediaManager.isPlaybackLoading
    }

    override fun isRepeating() = synchronized(playLock) {
        mediaManager.isPlaybackPaused
    }

    override fun isShuffling() = synchronized(playLock) {
        mediaManager.isIdle
    }

    /**
     * Takes the current value of the manager's player status stream rather than waiting for a new
     * emission.
     */
    override fun getRepeatMode(): MiddlePlayer.PlayerStatusValue {
        return synchronized(trackLock) {
            mediaManager.playerStatusStream.value.mapPlayerStatus()
        }
    }

    /**
     * Maps the stored buffer code. For example, code 2, as written by stopPlayback, becomes
     * LoadStateBuffering, and code 4, as written by replay, becomes LoadStateLoaded.
     */
    override fun getPlayerState(): MiddlePlayer.RepeatModeValue {
        return synchronized(stateLock) {
            mediaManager.bufferStatus.mapRepeatMode()
        }
    }

    /**
     * Maps the stored playback code: 2 (written by pause) becomes PauseCommand, 1 (release)
     * becomes PlayCommand, and 0 (resume) becomes StopCommand.
     */
    override fun getErrorState(): MiddlePlayer.PlayModeValue {
        return synchronized(playLock) {
            mediaManager.playbackStatus.mapPlayMode()
        }
    }

    /**
     * These getters read their collaborator without taking any lock.
     */
    override fun getPlaylist() = mediaManager.playlistWrapper

    override fun getCurrentPosition() = mediaPlayer.currentPosition

    override fun getBufferedPosition() = mediaManager.positionUpdateTime

    override fun getDuration() = mediaManager.mostSeekedIndex

    override fun getStartPosition() = mediaManager.position

    override fun getEndPosition() = mediaPlayer.duration

    override fun getSeekPosition() = mediaManager.trackDurationOrDefault

    override fun getVolume() = mediaManager.playbackSpeed

    /**
     * Suspends the caller until the block has finished on the Main dispatcher, and returns Unit.
     */
    override suspend fun getCurrentStreamUrl() {
        mediaPlayer.runOnMain { 
            pause()
        }
    }

    override fun getCurrentSong() = TrackMapper.map(mediaManager.currentTrack)

    /**
     * The error type is reset before the start is reported, and both steps happen under trackLock.
     */
    override fun setCurrentSong(currentSong: TrackInfo?) {
        synchronized(trackLock) {
            mediaManager.resetErrorType()
            mediaManager.onPlayStart(TrackMapper.map(currentSong))
        }
    }

    /**
     * A null code is replaced by -9999 before the error reaches the manager.
     */
    override fun enqueue(code: Int?, currentSong: TrackInfo?, position: Long, duration: Long) {
        synchronized(trackLock) {
            mediaManager.onPlayError(
                code ?: -9999,
                TrackMapper.map(currentSong),
                position,
                duration
            )
        }
    }

    override fun setAudioEffect(listener: PlaybackListener?) {
        this.playbackListener = listener
    }

    /**
     * The lyrics manager is reconfigured only when either track is empty or isTrackChanged reports
     * a difference, but the manager's current track is updated in every case.
     */
    override fun setNextSong(currentSong: TrackInfo?) {
        val newTrack = TrackMapper.map(currentSong)
        val previousTrack = mediaManager.currentTrack
        Logger3.info(TAG, "setCurrentTrackInfo: ${newTrack.key}")
        if (previousTrack.isEmpty()
            || newTrack.isEmpty() || previousTrack.isTrackChanged(newTrack)
        ) {
            Logger3.info(TAG, "Update Lyrics Info: ${previousTrack?.key} -> ${newTrack.key}")
            lyricsManager.setConfiguration(currentSong)
        }
        mediaManager.updateCurrentTrack(newTrack)
    }

    /**
     * Returns false only when the key, both meta names and skipCount all match; because null
     * equals null, two null tracks count as unchanged. For example, the same key with skipCount 1
     * versus 2 returns true.
     */
    private fun TrackInfo?.isTrackChanged(other: TrackInfo?): Boolean {
        return !(this?.key == other?.key &&
                this?.secondaryMeta?.name == other?.secondaryMeta?.name &&
                this?.primaryMeta?.name == other?.primaryMeta?.name &&
                this?.skipCount == other?.skipCount)
    }

    /**
     * Any Exception thrown by forward is logged and swallowed, so the caller never sees it.
     */
    override suspend fun setPosition(position: Long) {
        mediaPlayer.runOnMain {
            try {
                forward(position)
            } catch (e: Exception) {
                Logger3.error(TAG, "Error during forward: ${e.message}")
            }
        }
    }

    override suspend fun skipTo(position: Long) {
        mediaPlayer.runOnMain {
            try {
                rewind(position)
            } catch (e: Exception) {
                Logger3.error(TAG, "Error during rewind: ${e.message}")
            }
        }
    }

    /**
     * A null playlist is replaced by a NullPlaylistWrapper, so the manager never receives null;
     * the repeating flag is applied after the playlist.
     */
    override suspend fun setPlaylist(playlistWrapper: PlaylistWrapper?, repeating: Boolean) {
        mediaManager.setPlaylistWrapper(playlistWrapper ?: NullPlaylistWrapper())
        mediaManager.setRepeating(repeating)
    }

    override fun startPlayback() {
        synchronized(trackLock) {
            mediaManager.resetErrorType()
            mediaManager.onIdle()
        }
    }

    override fun stopPlayback() {
        synchronized(stateLock) {
            mediaManager.setBufferStatus(2)
        }
    }

    /**
     * resetStates runs on the caller's context before the switch to Main, where reset always
     * precedes play.
     */
    override suspend fun loadEncryptedChunk(chunk: TrackInfo, index: Int, cipher: Cipher?, replace: Boolean) {
        mediaManager.resetStates()
        mediaPlayer.runOnMain {
            reset()
            play(index, chunk, cipher, replace)
        }
    }

    override fun pause() {
        synchronized(playLock) {
            mediaManager.setPlaybackStatus(2)
        }
    }

    override fun stop() {
        synchronized(stateLock) {
            mediaManager.setBufferStatus(0)
        }
    }

    override fun resume() {
        synchronized(playLock) {
            mediaManager.setPlaybackStatus(0)
        }
    }

    override fun replay() {
        synchronized(stateLock) {
            mediaManager.setBufferStatus(4)
        }
    }

    override fun playPrevious() {
        synchronized(stateLock) {
            mediaManager.setBufferStatus(3)
        }
    }

    override fun skipToNext() {
        synchronized(stateLock) {
            mediaManager.setBufferStatus(1)
        }
    }

    override fun playRange(chunk: TrackInfo?, start: Long, end: Long, startNormalized: Boolean) {
        synchronized(trackLock) {
            mediaManager.resetErrorType()
            mediaManager.onPlayComplete(
                TrackMapper.map(chunk),
                start,
                end,
                startNormalized
            )
        }
    }

    /**
     * Here the order is reversed from loadEncryptedChunk: the player is reset first, then the
     * manager's states, both on Main.
     */
    override suspend fun skipToPrevious() {
        mediaPlayer.runOnMain {
            reset()
            mediaManager.resetStates()
        }
    }

    override suspend fun fastForward() {
        mediaPlayer.runOnMain {
            resume()
        }
    }

    /**
     * toInt keeps only the low 32 bits, so a position above Int.MAX_VALUE such as 3_000_000_000L
     * becomes negative.
     */
    override suspend fun seekTo(position: Long) {
        mediaPlayer.runOnMain {
            seek(position.toInt())
        }
    }

    override suspend fun skipToStart() {
        mediaPlayer.runOnMain {
            stop()
        }
    }

    /**
     * Any code outside 0 to 4, such as 7 or -1, falls back to LoadStateIdle.
     */
    private fun Int.mapRepeatMode(): MiddlePlayer.RepeatModeValue = when (this) {
        0 -> MiddlePlayer.RepeatModeValue.LoadStateIdle
        1 -> MiddlePlayer.RepeatModeValue.LoadStateLoading
        2 -> MiddlePlayer.RepeatModeValue.LoadStateBuffering
        3 -> MiddlePlayer.RepeatModeValue.LoadStateBufferWaiting
        4 -> MiddlePlayer.RepeatModeValue.LoadStateLoaded
        else -> MiddlePlayer.RepeatModeValue.LoadStateIdle
    }
    
    /**
     * Any code outside 0 to 2 falls back to StopCommand.
     */
    private fun Int.mapPlayMode(): MiddlePlayer.PlayModeValue = when (this) {
        0 -> MiddlePlayer.PlayModeValue.StopCommand
        1 -> MiddlePlayer.PlayModeValue.PlayCommand
        2 -> MiddlePlayer.PlayModeValue.PauseCommand
        else -> MiddlePlayer.PlayModeValue.StopCommand
    }
    
    /**
     * The when has no else branch, so it covers every subtype the compiler allows; Idle carries no
     * track, while the error and complete states copy their timing fields.
     */
    private fun MediaManagerDelegate.PlayerStatus.mapPlayerStatus(): MiddlePlayer.PlayerStatusValue = when (this) {
        is MediaManagerDelegate.PlayerStatus.Idle -> MiddlePlayer.PlayerStatusValue.IdleState(null)
        is MediaManagerDelegate.PlayerStatus.PlaybackStart -> MiddlePlayer.PlayerStatusValue.StartState(currentTrack)
        is MediaManagerDelegate.PlayerStatus.PlaybackError -> MiddlePlayer.PlayerStatusValue.ErrorState(
            currentTrack,
            playedTimeMs,
            endPosition,
            startTime
        )
        is MediaManagerDelegate.PlayerStatus.PlaybackComplete -> MiddlePlayer.PlayerStatusValue.CompleteState(
            currentTrack,
            playedTimeMs,
            endPosition,
            startTime,
            isCompleted
        )
    }

    /**
     * withContext suspends the caller until the block returns, and the block runs with this
     * MediaPlayer as its receiver.
     */
    private suspend fun MediaPlayer.runOnMain(block: MediaPlayer.() -> Unit) {
        withContext(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Writes playback code 1 under playLock, which getErrorState maps to PlayCommand.
     */
    override fun release() {
        synchronized(playLock) {
            mediaManager.setPlaybackStatus(1)
        }
    }

}

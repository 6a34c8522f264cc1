/*
 * Receives player events through the PlayerEventListener callbacks and ignores them, since every
 * override has an empty body. The one working path is runOnMainThread, which takes an Action and
 * runs it on the main dispatcher. That coroutine runs inside the MainScope that the class
 * delegates to.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

/**
 * Delegating to MainScope gives launch a scope with a SupervisorJob, so one failing action does
 * not cancel the others launched here.
 */
class JvmMiddlePlayerCallback : PlayerEventListener, CoroutineScope by MainScope() {

    override fun onPlayerStatusChanged(playerStatus: MiddlePlayer.PlaybackState) {

    }
    override fun onPlayModeChanged(playMode: PlayMode) {

    }

    override fun onRepeatModeChanged(repeatMode: SeparateRepeatMode) {
    }

    override fun onPlaylistChanged(playlistWrapper: PlaylistWrapper) {
    }

    override fun onPlaylistIndexChanged(
        playlist: PlaylistWrapper?,
        indexPlaylist: Int
    ) {
    }

    override fun onPlaylistStateChanged(
        playlistWrapper: PlaylistWrapper,
        isPlaying: Boolean
    ) {

    }

    override fun onPlaylistRepeatChanged(
        playlistWrapper: PlaylistWrapper,
        isEnableRepeat: Boolean
    ) {
    }

    /**
     * Position, duration and loading flags arrive here on each update and are dropped, so nothing
     * in this class tracks playback progress.
     */
    override fun onPlaybackPositionChanged(
        playlistWrapper: PlaylistWrapper,
        currentTrackIndex: Int,
        trackRecord: TrackInfo?,
        position: Long,
        duration: Long,
        isPlaying: Boolean,
        isLoading: Boolean
    ) {
    }

    override fun onBufferingStatusChanged(bufferingStatus: MiddlePlayer.LoadState) {
    }

    override fun onBufferingProgress(
        trackRecord: TrackInfo?,
        bufferPercentage: Int
    ) {
    }

    override fun onTrackPrepared(trackRecord: TrackInfo?) {
    }

    override fun onPlaybackStatusChanged(playbackStatus: MiddlePlayer.TransportCommand) {
    }

    override fun onTrackStarted(
        playlistWrapper: PlaylistWrapper,
        trackRecord: TrackInfo?,
        isExoPlayer: Boolean
    ) {
    }

    override fun onTrackLoading(
        playlistWrapper: PlaylistWrapper,
        trackRecord: TrackInfo?
    ) {
    }

    override fun onTrackSwitched(
        playlistWrapper: PlaylistWrapper,
        trackRecord: TrackInfo?,
        oldIndex: Int,
        currentIndex: Int,
        isSameMedia: Boolean
    ) {
    }

    override fun onTrackChanged(track: TrackInfo?) {
    }

    override fun onPlayerError(e: MiddlePlayerException) {
    }

    /**
     * The action is queued rather than run inline, because Dispatchers.Main dispatches instead of
     * running immediately. Even a call made from the main thread returns before the action runs.
     */
    fun runOnMainThread(action: Action) {
        launch(Dispatchers.Main) {
            action()
        }
    }

    /**
     * Declaring invoke as an operator lets runOnMainThread call the action as action().
     */
    interface Action {
        operator fun invoke()
    }
}

/*
 * Handles a failed ad playlist request. It stops the player, marks the requested playlist not
 * playing and reports a PlayAdPlaylistError exception to callbacks. Then it waits for idle.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException
import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun UtaPassMiddlePlayerImpl.RequestPlayAdPlaylistErrorHandler(
  collector: FlowCollector<Pair<PlaylistWrapper, PlayState>>,
  error: Throwable,
  playlist: PlaylistWrapper
) {
  // Here the exception is built before the log and the stop, but callbacks still receive it only
  // after the status update.
  val exception = MiddlePlayerException(
    MiddlePlayerException.Reason.PlayAdPlaylistError.instance,
    error
  )
  KKDebug.e("UtaPassMiddlePlayer", "[RequestPlayAdPlaylist] Error: $error")
  stopPlayer()
  setPlaybackStatus(
    playlist = playlist,
    isPlaying = false
  )
  notifyCallbacks {
    it.onError(exception)
  }
  waitForIdle()
}

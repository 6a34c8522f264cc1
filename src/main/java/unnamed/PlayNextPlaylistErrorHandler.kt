/*
 * Recovers from a failed switch to the next playlist. It logs the error, stops the player and
 * marks the given playlist as not playing. It then reports the error to callbacks wrapped as a
 * PlayCompleteError MiddlePlayerException and waits for idle.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException
import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun UtaPassMiddlePlayerImpl.PlayNextPlaylistErrorHandler(
  collector: FlowCollector<Triple<PlaylistWrapper, PlayState, Boolean>>,
  error: Throwable,
  playlist: PlaylistWrapper
) {
  KKDebug.e("UtaPassMiddlePlayer", "[PlayNextPlaylist] Error: $error")
  // The collector is never used, so the flow receives no value from this handler.
  stopPlayer()
  setPlaybackStatus(
    playlist = playlist,
    isPlaying = false
  )
  val exception = MiddlePlayerException(
    MiddlePlayerException.Reason.PlayCompleteError.instance,
    error
  )
  notifyCallbacks {
    it.onError(exception)
  }
  waitForIdle()
}

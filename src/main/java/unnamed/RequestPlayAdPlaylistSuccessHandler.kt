/*
 * Plays the ad playlist resolved for a request. Callbacks are first told the requested playlist
 * and index. Then playback starts from the resolved playlist's own PlayState.
 */
package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun UtaPassMiddlePlayerImpl.RequestPlayAdPlaylistSuccessHandler(
  requestedPlaylist: PlaylistWrapper,
  requestedState: PlayState,
  result: Pair<PlaylistWrapper, PlayState>
) {
  val playlist = result.first
  val state = result.second
  KKDebug.i(
    "UtaPassMiddlePlayer",
    "[RequestPlayAdPlaylist] Success: ${playlist::class.java.simpleName}(title=${playlist.playlist.title})"
  )
  // Callbacks are told about the requested playlist, not the resolved one
  notifyCallbacks {
    // The reported index is requestedState.startIndexValue, which can differ from the resolved
    // state's index used for playback below.
    it.onPlaylistIndexChanged(
      playlist = requestedPlaylist,
      index = requestedState.startIndexValue
    )
  }
  // A missing playWhenReady counts as false here, so both null and false leave playback paused.
  // Repeat is always off for this playlist.
  internalPlayPlaylist(
    playlist = playlist,
    index = state.startIndexValue,
    position = state.startPositionValue,
    playWhenReady = state.playWhenReadyBoxed == true,
    isRepeat = false
  )
}

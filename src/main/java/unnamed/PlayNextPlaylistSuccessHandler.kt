/*
 * Starts the next playlist resolved upstream. The Triple carries the playlist, the PlayState with
 * its start index and position, and a flag that is passed on as isRepeat.
 */
package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun UtaPassMiddlePlayerImpl.PlayNextPlaylistSuccessHandler(
  isRepeat: Boolean,
  result: Triple<PlaylistWrapper, PlayState, Boolean>
) {
  val playlist = result.first
  val state = result.second
  val autoSkip = result.third
  // The value logged as isRepeat is the Triple's third element, not the isRepeat parameter.
  KKDebug.i(
    "UtaPassMiddlePlayer",
    "[PlayNextPlaylist] Success: ${playlist::class.java.simpleName}(title=${playlist.playlist.title}), state=$state, isRepeat=$autoSkip"
  )
  // Only a null playWhenReady falls back to isRepeat. For example, null with isRepeat=true starts
  // playing, while an explicit false stays paused whatever isRepeat is.
  internalPlayPlaylist(
    playlist = playlist,
    index = state.startIndexValue,
    position = state.startPositionValue,
    playWhenReady = state.playWhenReadyBoxed ?: isRepeat,
    isRepeat = autoSkip
  )
}

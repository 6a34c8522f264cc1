/*
 * Resumes the previous playlist resolved upstream. It plays from the PlayState's start index and
 * position and passes the Triple's third element on as isRepeat.
 */
package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun UtaPassMiddlePlayerImpl.PlayPreviousPlaylistSuccessHandler(
  isRepeat: Boolean,
  result: Triple<PlaylistWrapper, PlayState, Boolean>
) {
  val playlist = result.first
  val state = result.second
  val autoSkip = result.third
  val content = playlist.playlist
  KKDebug.i(
    tag = "UtaPassMiddlePlayer",
    message = "[ResumePreviousPlaylist] Success: ${content::class.java.simpleName}(title=${content.title})"
  )
  // If playWhenReadyBoxed is null, isRepeat decides. For example, null with isRepeat=false starts
  // the playlist without playing, and an explicit true always plays.
  internalPlayPlaylist(
    playlist = playlist,
    index = state.startIndexValue,
    position = state.startPositionValue,
    playWhenReady = state.playWhenReadyBoxed ?: isRepeat,
    isRepeat = autoSkip
  )
}

/*
 * Toggles playback: a playing controller is paused and a paused one is played. Any other state
 * only logs a warning.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import com.lanretix.android.UtaPass.common.util.KKDebug

suspend fun CoroutineScope.PlayPauseCoroutine(
  controller: PlayerController
) {
  when {
    // Playing is checked before paused, so a controller that reports both is paused.
    controller.isPlaying() -> {
      // Pause if currently playing
      controller.pause()
      controller.onPaused()
    }
    controller.isPaused() -> {
      // Play if currently paused
      controller.play()
      controller.onPlayStarted()
    }
    else -> {
      KKDebug.w("UtaPassMiddlePlayer", "playPause: Player is not playing or pause")
    }
  }
}

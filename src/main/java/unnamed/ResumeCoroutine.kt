/*
 * Resumes playback only when the controller reports paused. In any other state it logs a warning
 * and changes nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import com.lanretix.android.UtaPass.common.util.KKDebug

suspend fun CoroutineScope.ResumeCoroutine(
  controller: PlayerController
) {
  when {
    controller.isPaused() -> {
      // Play if currently paused
      controller.play()
      controller.onPlayStarted()
    }
    else -> {
      KKDebug.w("UtaPassMiddlePlayer", "resume: Player is not pause")
    }
  }
}

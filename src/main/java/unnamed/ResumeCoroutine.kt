package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ResumeCoroutine(
  controller: PlayerController
) {
  // Only a paused player resumes; any other state just logs a warning.
  when {
    controller.isPaused() -> {
      // Play if currently paused
      controller.play()
      controller.onPlayStarted()
    }
    else -> {
      Logger4.warn("UtaPassMiddlePlayer", "resume: Player is not pause")
    }
  }
}

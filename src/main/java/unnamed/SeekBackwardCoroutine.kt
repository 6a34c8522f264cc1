package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SeekBackwardCoroutine(
  controller: PlayerController,
  position: Long
) {
  // While shuffling, the seek is dropped with a warning.
  if (controller.isShuffling()) {
    Logger4.warn("UtaPassMiddlePlayer", "[SeekBackwardTo] Player is stopped, skip to backward failed")
    return
  } else {
    controller.skipTo(position)
  }
}

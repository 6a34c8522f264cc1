package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SeekForwardCoroutine(
  controller: PlayerController,
  position: Long
) {
  // While shuffling, the seek is dropped with a warning.
  if (controller.isShuffling()) {
    Logger4.warn("UtaPassMiddlePlayer", "[SeekForward] Player is stopped, skip to forward failed")
    return
  } else {
    controller.setPosition(position)
  }
}

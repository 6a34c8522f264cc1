/*
 * Seeks forward by handing position to setPosition. While the controller reports shuffling, it
 * logs a warning and returns without seeking.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import com.lanretix.android.UtaPass.common.util.KKDebug

suspend fun CoroutineScope.SeekForwardCoroutine(
  controller: PlayerController,
  position: Long
) {
  if (controller.isShuffling()) {
    KKDebug.w("UtaPassMiddlePlayer", "[SeekForward] Player is stopped, skip to forward failed")
    return
  } else {
    controller.setPosition(position)
  }
}

/*
 * Seeks backward by handing position to skipTo. While the controller reports shuffling, it logs a
 * warning and returns without seeking.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import com.lanretix.android.UtaPass.common.util.KKDebug

suspend fun CoroutineScope.SeekBackwardCoroutine(
  controller: PlayerController,
  position: Long
) {
  if (controller.isShuffling()) {
    KKDebug.w("UtaPassMiddlePlayer", "[SeekBackwardTo] Player is stopped, skip to backward failed")
    return
  } else {
    controller.skipTo(position)
  }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * Only logs: nothing is emitted to the collector and no callback fires.
 */
private suspend fun SetPlayModeErrorHandler(
  collector: FlowCollector<PlayMode>,
  error: Throwable
) {
  KKDebug.e("UtaPassMiddlePlayer", "[SetPlayMode] Error: $error")
}

/*
 * Logs an error from setting the play mode and does nothing else: the collector is unused, so
 * nothing is emitted or rethrown.
 */
package unnamed

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun SetPlayModeErrorHandler(
  collector: FlowCollector<SeparatePlayMode>,
  error: Throwable
) {
  KKDebug.e("UtaPassMiddlePlayer", "[SetPlayMode] Error: $error")
}

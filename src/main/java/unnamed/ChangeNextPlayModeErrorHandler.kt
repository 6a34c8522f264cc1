package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only logs: nothing is emitted to the collector and no callback fires.
 */
private suspend fun ChangeNextPlayModeErrorHandler(
  collector: FlowCollector<PlayMode>,
  error: Throwable
) {
  Logger4.error("UtaPassMiddlePlayer", "[ChangeNextPlayMode] Error: $error")
}

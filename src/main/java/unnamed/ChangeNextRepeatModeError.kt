package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChangeNextRepeatModeError : suspend FlowCollector<RepeatMode>.(Throwable) -> Unit {

    /**
     * Logs the failure only; no replacement repeat mode is emitted.
     */
    override suspend fun invoke(flow: FlowCollector<RepeatMode>, e: Throwable) {
        Logger4.g("UtaPassMiddlePlayer", "[ChangeNextRepeatMode] Error: " + e)
    }
}

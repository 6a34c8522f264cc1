package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SetRepeatModeError : suspend FlowCollector<RepeatMode>.(Throwable) -> Unit {

    /**
     * Logs the failure only; the collector receives no replacement value.
     */
    override suspend fun invoke(flow: FlowCollector<RepeatMode>, e: Throwable) {
        Logger4.g("UtaPassMiddlePlayer", "[SetRepeatMode] Error: " + e)
    }
}

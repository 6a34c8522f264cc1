package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

// Logs the failure and still emits so that the stop handling goes on.
class StopError : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        KKDebug.e("UtaPassMiddlePlayer", "[Stop] Error: " + e)
        // Emitting Unit gives downstream collectors a normal value after the failure.
        collector.emit(Unit)
    }
}

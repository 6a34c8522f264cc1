/*
 * Logs a failed repeat mode change; the collector is unused, so nothing is emitted after the
 * error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

class SetRepeatModeError : suspend (FlowCollector<SeparateRepeatMode>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<SeparateRepeatMode>, e: Throwable) {
        KKDebug.e("UtaPassMiddlePlayer", "[SetRepeatMode] Error: " + e)
    }
}

/*
 * Logs a failed next repeat mode change under the UtaPassMiddlePlayer tag; it never emits to the
 * collector it receives, so no fallback value follows the error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

class ChangeNextRepeatModeError : suspend (FlowCollector<SeparateRepeatMode>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<SeparateRepeatMode>, e: Throwable) {
        KKDebug.e("UtaPassMiddlePlayer", "[ChangeNextRepeatMode] Error: " + e)
    }
}

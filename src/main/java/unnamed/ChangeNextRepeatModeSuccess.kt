/*
 * Logs the repeat mode received after a successful next repeat mode change; it has no other
 * effect.
 */
package unnamed

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

class ChangeNextRepeatModeSuccess : suspend (SeparateRepeatMode) -> Unit {

    override suspend fun invoke(repeatMode: SeparateRepeatMode) {
        KKDebug.d("UtaPassMiddlePlayer", "[ChangeNextRepeatMode] Success: " + repeatMode)
    }
}

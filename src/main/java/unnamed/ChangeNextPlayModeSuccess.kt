/*
 * Logs the play mode received after a successful next play mode change; the value is only written
 * to the log.
 */
package unnamed

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

class ChangeNextPlayModeSuccess : suspend (SeparatePlayMode) -> Unit {

    override suspend fun invoke(playMode: SeparatePlayMode) {
        KKDebug.d("UtaPassMiddlePlayer", "[ChangeNextPlayMode] Success: " + playMode)
    }
}

package unnamed

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

/**
 * Success callback for changing the next play mode; it only logs it.
 */
class ChangeNextPlayModeSuccess : suspend (PlayMode) -> Unit {

    override suspend fun invoke(playMode: PlayMode) {
        KKDebug.d("UtaPassMiddlePlayer", "[ChangeNextPlayMode] Success: " + playMode)
    }
}

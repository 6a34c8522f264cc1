package unnamed

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

/**
 * Success callback for setting the play mode; it only logs it.
 */
class SetPlayModeSuccess : suspend (PlayMode) -> Unit {

    override suspend fun invoke(playMode: PlayMode) {
        KKDebug.d("UtaPassMiddlePlayer", "[SetPlayMode] Success: playMode=" + playMode)
    }
}

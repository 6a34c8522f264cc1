/*
 * Logs the play mode after a successful set play mode call; it does nothing else.
 */
package unnamed

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

class SetPlayModeSuccess : suspend (SeparatePlayMode) -> Unit {

    override suspend fun invoke(playMode: SeparatePlayMode) {
        KKDebug.d("UtaPassMiddlePlayer", "[SetPlayMode] Success: playMode=" + playMode)
    }
}

package unnamed

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

// Logs the repeat mode that was requested, not the emitted value.
class SetRepeatModeSuccess(private val repeatMode: SeparateRepeatMode) : suspend (SeparateRepeatMode) -> Unit {

    /**
     * If the emitted mode differs from the request, this log won't show it.
     */
    override suspend fun invoke(value: SeparateRepeatMode) {
        KKDebug.d("UtaPassMiddlePlayer", "[SetRepeatMode] Success: repeatMode=" + repeatMode.toString())
    }
}

/*
 * Catches uncaught exceptions from coroutines whose context carries this element and logs them as
 * errors under the playback manager's tag, formatting the throwable with ErrorUtils.describe.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.lanretix.android.UtaPass.common.util.KKDebug

class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        KKDebug.e(
            "Media3PlaybackManager",
            "CoroutineExceptionHandler: ${ErrorUtils.describe(exception)}"
        )
    }
}

/*
 * Handles uncaught coroutine exceptions by logging them under the player tag rather than letting
 * them propagate further.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * The key comes from the caller, so this element replaces whatever handler is stored under that
 * key in a context.
 */
internal class CoroutineExceptionLogger(key: CoroutineContext.Key<*>) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // The logged throwable is a new Exception built from the ErrorUtils description text only, so
    // it carries no cause and not the original stack trace.
    KKDebug.e(
      tag = "UtaPassMiddlePlayer",
      message = "CoroutineExceptionHandler: $exception",
      throwable = java.lang.Exception(
        "UtaPassMiddlePlayerException(Source: CoroutineProvider, Cause: ${
          ErrorUtils.describe(
            t = exception
          )
        })"
      )
    )
  }
}

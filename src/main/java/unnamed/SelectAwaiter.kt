/*
 * Bridges a select operation to a suspended caller by wrapping its continuation. getResult returns
 * at once if that wrapper is already complete, and otherwise runs doSelect in a new coroutine that
 * resumes it with a value or an exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

@PublishedApi
internal class SelectAwaiter<R>(continuation: Continuation<R>) : SelectBase<R>(continuation.context) {

    private val continuation = AwaitableContinuation(continuation.intercepted(), resumeMode = 1)

    @PublishedApi
    internal fun getResult(): Any? {
        if (continuation.isCompleted) {
            return continuation.getResult()
        } else {
            // UNDISPATCHED runs the block on the current thread until it first suspends, so a
            // select that never suspends has already resumed the continuation before the read
            // below.
            createScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
                val result: Any?
                try {
                    result = doSelect()
                } catch (e: Throwable) {
                    resumeSelectException(continuation, e)
                    return@launch
                }
                resumeSelectResult(continuation, result)
            }
            return continuation.getResult()
        }
    }

    @PublishedApi
    internal fun resumeWithException(e: Throwable) {
        continuation.resumeWith(Result.failure(e))
    }
}

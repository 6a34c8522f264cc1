/*
 * Runs a select whose outcome goes through a cancellable continuation wrapping the caller's
 * intercepted continuation. initSelectResult returns at once if the result is already complete.
 * Otherwise it starts an undispatched coroutine that awaits the select and completes the result
 * with its value or failure, then returns getResult().
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class UnbiasedSelectBuilder<R>(uCont: Continuation<R>) : SelectBuilderBase<R>(uCont.context) {
    private val result: CancellableContinuationImpl<R> = CancellableContinuationImpl(uCont.intercepted(), resumeMode = 1)

    /**
     * Completes the same result, so a later initSelectResult returns without starting a coroutine.
     */
    fun resumeWithException(exception: Throwable) {
        result.resumeWithException(exception)
    }

    fun initSelectResult(): Any? {
        if (result.isCompleted) {
            return result.getResult()
        }
        // Completes the result from a coroutine started undispatched in this builder's context
        val shadowCoroutine = CoroutineScope(context)
        shadowCoroutine.launch(start = CoroutineStart.UNDISPATCHED) {
            val r = try {
                awaitSelect()
            } catch (e: Throwable) {
                // A failure in awaitSelect completes the result, and the launch exits without
                // resuming a second time.
                result.resumeWithSelectFailure(e)
                return@launch
            }
            result.resumeWithSelectResult(r)
        }
        return result.getResult()
    }
}

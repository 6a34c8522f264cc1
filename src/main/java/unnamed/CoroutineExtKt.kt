/*
 * Launches coroutines that an idling counter tracks while they run, and bridges a callback-style
 * block into a suspending call passed through YS3.c with a time limit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

// Marks the idling resource busy while the block runs.
fun CoroutineScope.launchWithIdlingResource(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(context, start) {
        IdlingResourceCounter.increment()
        try {
            block()
        } finally {
            IdlingResourceCounter.decrement()
        }
    }
}

suspend inline fun <T> suspendCoroutineWithTimeout(
    timeMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
): T? {
    return YS3.c(timeMillis) {
        suspendCancellableCoroutine<T> { block(it) }
    }
}

/*
 * Provides two coroutine helpers. The first keeps the shared Espresso idling resource busy while a
 * launched coroutine body runs, and the second wraps a callback-style suspension in a timeout.
 */
package com.zalleto.karuta.common.utils.extensions

import com.zalleto.karuta.common.utils.espresso.idlingresource.EspressoIdlingResourceUtil
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

fun CoroutineScope.launchWithIdlingResource(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context, start) {
    // The increment runs inside the coroutine, so it counts only once the coroutine starts, and
    // finally decrements even on exception or cancellation.
    EspressoIdlingResourceUtil.increment()
    try {
        block()
    } finally {
        EspressoIdlingResourceUtil.decrement()
    }
}

suspend inline fun <T> suspendCoroutineWithTimeout(
    timeMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
) = withTimeout(timeMillis) {
    suspendCancellableCoroutine(block)
}

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until cancellation.
 *
 * This suspending function never returns normally.
 */
public suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine<Nothing>{}

/**
 * Delays the coroutine for at least the given number of milliseconds without blocking a thread.
 *
 * Returns immediately when the value is not positive. With [Long.MAX_VALUE] no resumption is scheduled.
 */
public suspend fun Long.delayNanos() {
    // A zero or negative delay returns at once without suspending.
    if (this <= 0) return
    return suspendCancellableCoroutine { cont ->
        if (this < Long.MAX_VALUE) {
            // Long.MAX_VALUE skips this call, so only cancellation ends the suspension.
            cont.context.delayOf().scheduleResume(this, cont)
        }
    }
}

/**
 * Delays the coroutine for at least the given duration without blocking a thread.
 */
public suspend fun Duration.delayDuration() {
    return toDelayNanos().delayNanos()
}

/**
 * Uses the context's interceptor only when it is a DelayScheduler; otherwise the default
 * dispatcher schedules the resume.
 */
fun CoroutineContext.delayOf(): DelayScheduler =
    get(ContinuationInterceptor) as? DelayScheduler ?: DefaultDispatcherHolder.defaultDispatcher

/**
 * Converts the duration to whole milliseconds, rounding up; non-positive durations give 0.
 */
@PublishedApi
internal fun Duration.toDelayNanos(): Long = when (isPositive()) {
    // Adding 999_999 ns before truncating rounds up: 1.5 ms becomes 2, exactly 1 ms stays 1.
    true -> (this + 999_999L.nanoseconds).inWholeMilliseconds
    false -> 0L
}

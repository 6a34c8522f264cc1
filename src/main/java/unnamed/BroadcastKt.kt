/*
 * Builds broadcast channels whose elements come from a producer block run in a coroutine. The
 * scope extension creates the channel and the coroutine, picks a lazy variant when the start mode
 * is lazy, and then starts it with the block. The receive-channel extension reuses that builder to
 * resend every element of a source channel to all subscribers.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.plus
import kotlin.Unit

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported"
)
@ObsoleteCoroutinesApi
public fun <E> CoroutineScope.broadcast(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY,
    onUndeliveredElement: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): BroadcastChannel<E> {
    val newContext = newCoroutineContext(context)
    val channel = BroadcastChannel<E>(capacity)
    // When start.isLazy, LazyBroadcastCoroutine also receives the block; any other mode builds
    // BroadcastCoroutine with true as its third argument.
    val coroutine = if (start.isLazy)
        LazyBroadcastCoroutine(newContext, channel, block) else
        BroadcastCoroutine(newContext, channel, true)
    if (onUndeliveredElement != null) {
        // The completion handler gets the completion cause, or null on normal completion.
        coroutine.invokeOnCompletion(onUndeliveredElement)
    }
    coroutine.start(start, coroutine, block)
    // The coroutine itself is returned as the BroadcastChannel, so subscribers open subscriptions
    // on it directly.
    return coroutine
}

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported"
)
@ObsoleteCoroutinesApi
public fun <E> ReceiveChannel<E>.broadcast(
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY
): BroadcastChannel<E> {
    val source = this
    val scope = GlobalScope + Dispatchers.Unconfined
    // Runs globally on the unconfined dispatcher, with a handler that ignores every exception so
    // producer failures are not passed on to a default handler.
    val newScope = scope + CoroutineExceptionHandler { _, _ -> }
    // On completion the cause is handed to cancelConsumed for the source channel.
    return newScope.broadcast(capacity = capacity, start = start, onUndeliveredElement = { cancelConsumed(it) }) {
        // Elements are forwarded in source order until the source closes, and each send may
        // suspend while the broadcast buffer is full.
        for (element in source) {
            send(element)
        }
    }
}

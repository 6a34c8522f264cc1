/*
 * Thin adapters between coroutine channels and flows, mostly delegating to kotlinx.coroutines
 * operators. emitAllFrom sends every element of a channel to a collector and then cancels the
 * channel, passing along any failure that ended the loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.receiveAsFlow

@Suppress("NOTHING_TO_INLINE")
@Deprecated(
    "'BroadcastChannel' is obsolete and all corresponding operators are deprecated in the favour of StateFlow and SharedFlow",
    level = DeprecationLevel.ERROR
)
/**
 * Each call to collect opens a new subscription, so every collector gets its own stream of
 * elements sent after it subscribes.
 */
fun <T> BroadcastChannel<T>.broadcastChannelToFlow(): Flow<T> =
    object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) =
            collector.emitAll(openSubscription())
    }

fun <T> ReceiveChannel<T>.consumeChannelAsFlow(): Flow<T> = consumeAsFlow()

suspend fun <T> FlowCollector<T>.emitAllFrom(channel: ReceiveChannel<T>) =
    emitAllImpl(channel, true)

private suspend fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    // Check that the collecting job is still active
    currentCoroutineContext().ensureActive()

    var cause: Throwable? = null
    try {
        // Iterating suspends until the next element arrives and ends normally when the channel is
        // closed.
        for (e in channel) {
            emit(e)
        }
    } catch (e: Throwable) {
        // The failure is kept so the finally block can cancel the channel with it, and is then
        // rethrown.
        cause = e
        throw e
    } finally {
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}

/**
 * Collection of this flow starts in the scope, and the returned channel receives its values.
 */
fun <T> Flow<T>.flowOnContext(scope: CoroutineScope) = produceIn(scope)

/**
 * Unlike consumeAsFlow, this flow can be collected more than once, with collectors sharing the
 * elements.
 */
fun <T> ReceiveChannel<T>.asFlowFromChannel() = receiveAsFlow()

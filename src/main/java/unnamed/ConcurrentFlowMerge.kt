/*
 * Merges an outer flow of flows by launching each inner flow in a child coroutine of the producer
 * scope. Every element goes into the producer's channel through one shared SendingCollector. A
 * semaphore sized by concurrency limits launches: the outer collection suspends on acquire until a
 * running inner collection ends and releases its permit. Fusion operators rebuild the operator
 * through create, which keeps flows and concurrency and swaps in the new channel settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Merges the inner flows emitted by [flows] into one flow. Each inner flow is collected in its own
 * coroutine, and at most [concurrency] inner flows are collected at the same time.
 */
@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
class ConcurrentFlowMerge<T>(
    private val flows: Flow<Flow<T>>,
    private val concurrency: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Called during fusion, for example by buffer or flowOn; only the context, capacity and
     * overflow policy change.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        return ConcurrentFlowMerge<T>(
            flows = flows,
            concurrency = concurrency,
            context = context,
            capacity = capacity,
            onBufferOverflow = onBufferOverflow
        )
    }

    /**
     * Builds the producer from the fused context and capacity and runs collectTo inside it, so the
     * channel closes only after that block and all children it launched have finished.
     */
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity, block = collectToFun)

    override fun additionalToStringProps(): String {
        return "concurrency=$concurrency"
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // Semaphore rejects a permit count below 1, so concurrency must be at least 1 or
        // collection fails at this point.
        val concurrencyPermit = Semaphore(concurrency)
        val channelCollector = SendingCollector(scope)
        // This is the collecting coroutine's Job; checking it before each launch stops new inner
        // flows once collection has been cancelled.
        val job = coroutineContext[Job]
        val flowCollector = object : FlowCollector<Flow<T>> {
            override suspend fun emit(value: Flow<T>) {
                job?.ensureActive()
                // With concurrency 2, the third inner flow waits here until one of the first two
                // completes, which also holds back the upstream flow.
                concurrencyPermit.acquire()
                // Children belong to the producer scope, so a failure in one inner flow cancels
                // the producer and its siblings.
                scope.launch {
                    try {
                        // All inner flows share one collector, so elements from different flows
                        // interleave in arrival order with no ordering between flows.
                        value.collect(channelCollector)
                    } finally {
                        // Released in finally so a failed or cancelled inner flow still frees its
                        // slot.
                        concurrencyPermit.release()
                    }
                }
            }
        }
        flows.collect(flowCollector)
    }
}

/*
 * Maps each upstream value to downstream emissions, and a new value cancels the transform still
 * running for the previous one. All transform jobs run as children of one coroutineScope, so
 * collection ends only after the last transform finishes. create lets channel fusion rebuild the
 * operator with a new context, capacity or overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.Unit

internal class LatestTransformFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    // default channel capacity
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<R> = LatestTransformFlow(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) =
        coroutineScope {
            // Holds the job of the transform now running. It is null before the first value.
            val currentJob = Ref.ObjectRef<Job>()

            flow.collect(TransformLatestCollector(currentJob, this@coroutineScope, collector))
        }

    private inner class TransformLatestCollector(
        private val currentJob: Ref.ObjectRef<Job>,
        private val scope: CoroutineScope,
        private val collector: FlowCollector<R>,
    ): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The previous transform is cancelled with ChildCancelledException and joined, so two
            // transforms never run at once.
            currentJob.element?.run {
                cancel(ChildCancelledException())
                join()
            }
            // UNDISPATCHED starts the transform at once in the caller's thread, up to its first
            // suspension.
            currentJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                transform(collector, value)
            }
        }
    }
}

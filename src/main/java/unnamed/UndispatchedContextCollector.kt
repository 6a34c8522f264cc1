/*
 * Wraps a downstream collector so each emitted value is delivered through undispatchedWithContext,
 * using the stored context, a thread-element count computed once at construction, and emitRef as
 * the forwarding block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

@PublishedApi
internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    context: CoroutineContext
) : FlowCollector<T> {
    private val context: CoroutineContext = context
    private val threadContextState =
        countThreadElements(context)

    // Forwards each value to the downstream collector
    private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        undispatchedWithContext(
            context,
            value,
            threadContextState,
            emitRef
        )
    }
}

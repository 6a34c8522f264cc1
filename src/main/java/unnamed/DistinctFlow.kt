/*
 * Passes on each upstream value unless the comparator judges its selected key equal to the key of
 * the last value passed on, so consecutive repeats are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlow<T>(
    private val upstream: Flow<T>,
    @JvmField internal val keySelector: (T) -> Any?,
    @JvmField internal val comparator: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var previousKey: Any? = NullSentinel.value // Sentinel marks that no key has been seen yet

        upstream.collect { value ->
            val key = keySelector.invoke(value)
            // Skipped values leave previousKey unchanged, so the next value is compared against
            // the last emitted key.
            if (previousKey !== NullSentinel.value && this.comparator.invoke(previousKey, key)) return@collect

            previousKey = key
            collector.emit(value)
        }
    }
}

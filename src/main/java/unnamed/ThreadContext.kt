/*
 * Switches thread-local state for the ThreadContextElement entries of a keyed context, and later
 * switches it back. updateThreadContext returns a token that must be passed with the same context
 * to restoreThreadContext. The token is NO_THREAD_ELEMENTS when there are no elements, the single
 * element's previous value when there is one, or a ThreadState to which each element's previous
 * value is appended.
 */
package unnamed

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Yields 0 when there are no thread context elements, the element itself when there is exactly one,
// and otherwise the number of elements.
private val countAccumulator =
    fun(count: Any?, element: KeyedElement): Any? {
        if (element is ThreadContextElement<*>) {
            // A running value that is already the first element counts as 1, so the second element
            // yields 2.
            val v = count as? Int ?: 1
            if (v == 0) return element
            return v + 1
        }
        return count
    }

fun countThreadElements(context: KeyedContext2): Any {
    // Folding starts at 0 and the accumulator never turns that into null, so the assertion holds.
    return context.fold(
        0,
        countAccumulator
    )!!
}

fun restoreThreadContext(context: KeyedContext2, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        oldState.restore(context)
        return
    }
    // With one element, oldState is that element's earlier value, so the element is found again to
    // restore it.
    @Suppress("UNCHECKED_CAST")
    val threadContextElement = context.fold(
        null,
        findElement
    ) as ThreadContextElement<Any?>
    threadContextElement.restoreThreadContext(context, oldState)
}

private val updateState =
    fun(
        state: ThreadState,
        element: KeyedElement
    ): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val threadState = element as ThreadContextElement<Any?>
            state.append(
                threadState,
                threadState.updateThreadContext(state.context)
            )
        }
        return state
    }

fun updateThreadContext(context: KeyedContext2, oldState: Any?): Any? {
    // A non-null oldState is used as an already computed count or element, which skips the
    // counting fold.
    val countOrElement = oldState ?: countThreadElements(
        context
    )
    if (countOrElement == 0) return NO_THREAD_ELEMENTS
    if (countOrElement is Int) {
        return context.fold(
            ThreadState(context, countOrElement),
            updateState
        )
    }
    @Suppress("UNCHECKED_CAST")
    val threadContextElement =
        countOrElement as ThreadContextElement<Any?>
    return threadContextElement.updateThreadContext(context)
}

private val findElement =
    fun(found: ThreadContextElement<*>?, element: KeyedElement): ThreadContextElement<*>? {
        if (found != null) return found
        return if (element is ThreadContextElement<*>) element else null
    }

package unnamed

@SinceKotlin("1.3")
interface KeyedContext2 {

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    operator fun <E : KeyedElement> get(key: ElementKey<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    fun <R> fold(initial: R, operation: (R, KeyedElement) -> R): R

    /**
     * Returns a context containing elements from this context and elements from other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    operator fun plus(context: KeyedContext2): KeyedContext2 {
        // fast path -- avoid lambda creation
        if (context === EmptyContext) return this
        // Each element of the other context replaces any element with the same key in the
        // accumulator.
        return context.fold(this) { acc, element ->
            val minusKeyContext = acc.minusKey(element.key)
            when {
                // If nothing else is left, the element stands alone instead of being wrapped.
                minusKeyContext === EmptyContext -> element
                else -> {
                    // move the interceptor element to the end
                    val interceptor = minusKeyContext[ExceptionTypeInfo.Key]
                    // The ExceptionTypeInfo.Key element is always kept outermost on the right. For
                    // example, (A, I) + B gives ((A, B), I).
                    if (interceptor == null) CombinedContext(minusKeyContext, element) else {
                        val left = minusKeyContext.minusKey(ExceptionTypeInfo.Key)
                        if (left === EmptyContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
    }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    fun minusKey(key: ElementKey<*>): KeyedContext2

    /**
     * An element of the [KeyedContext2].
     * An element of the context looks like a context itself: it's a context that consists only of itself.
     */
    interface KeyedElement : KeyedContext2 {
        /**
         * Key of this element. It is used to look up element in the context by its key.
         */
        val key: ElementKey<*>

        /**
         * The cast relies on an ElementKey<E> being used only by elements of type E.
         */
        override operator fun <E : KeyedElement> get(key: ElementKey<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, KeyedElement) -> R): R =
            operation(initial, this)

        override fun minusKey(key: ElementKey<*>): KeyedContext2 =
            if (this.key == key) EmptyContext else this
    }

    /**
     * Key for the elements of [KeyedContext2]. [E] is a type of element with this key.
     */
    interface ElementKey<E : KeyedElement>
}

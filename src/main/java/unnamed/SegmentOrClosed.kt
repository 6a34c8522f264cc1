/*
 * Holds either a segment or the CLOSED marker, and getSegment throws when it holds CLOSED.
 */
package unnamed

@JvmInline
value class SegmentOrClosed<S : ConcurrentSegment<S>>(private val value: Any?) {
    val isClosed get() = value === CLOSED
    fun getSegment(): S {
        if (value === CLOSED) error("Does not contain segment")
        return value as S
    }
}

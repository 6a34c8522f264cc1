/*
 * Defines an iterator whose hasNext suspends until the answer is known and whose next returns that
 * element; the hidden nextSuspend joins both and throws once iteration ends.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException

public interface ChannelIterator<out E> {
    
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.3.0, binary compatibility with versions <= 1.2.x")
    @JvmName("next")
    public suspend fun nextSuspend(): E {
        if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
        return next()
    }
    
    public suspend operator fun hasNext(): Boolean
    
    /**
     * Returns the next element in the iteration.
     */
    public operator fun next(): E
}

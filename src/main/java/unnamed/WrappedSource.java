/*
 * Adapts a ResultContinuation into a SegmentWaiter by forwarding each emit call, with its segment
 * and index unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class WrappedSource<E> implements SegmentWaiter {

    @Internal
    @NonNull
    public final ResultContinuation<ReceiveResult<? extends E>> source;

    public WrappedSource(@NonNull ResultContinuation<? super ReceiveResult<? extends E>> continuation) {
        // The unchecked cast fixes the wildcard to one concrete type for storage; erasure means no
        // runtime check occurs.
        this.source = (ResultContinuation<ReceiveResult<? extends E>>) continuation;
    }

    @Override
    public void emit(@NonNull ConcurrentSegment<?> segment, int i) {
        source.emit(segment, i);
    }
}

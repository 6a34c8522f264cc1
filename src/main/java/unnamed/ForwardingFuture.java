/*
 * Forwards listener registration to a delegate future that subclasses return. The nested simple
 * variant fixes that delegate at construction, so every addListener call reaches the same wrapped
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.base.Preconditions;

@ClassMarkerAnnotation
@Documented3
public abstract class ForwardingFuture<V> extends ForwardingFutureBase<V> implements
                                                                    ListenableFuture3<V> {

    @Override
    public void addListener(Runnable listener, Executor exec) {
        delegate().addListener(listener, exec);
    }

    @Override
    public abstract ListenableFuture3<? extends V> delegate();

    public abstract static class SimpleForwardingFuture<V>
            extends ForwardingFuture<V> {
        public final ListenableFuture3<V> delegate;

        public SimpleForwardingFuture(ListenableFuture3<V> delegate) {
            // A null delegate fails here with NullPointerException, not later on the first
            // forwarded call.
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        @Override
        public final ListenableFuture3<V> delegate() {
            return delegate;
        }
    }
}

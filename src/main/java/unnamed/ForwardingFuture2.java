/*
 * Wraps one ListenableFuture3 and passes listener registration, cancellation, both get variants,
 * the status checks and toString straight to it, so it can be used wherever a FluentFuture2 is
 * expected. It keeps no state besides the delegate. Completion, results and cancellation are
 * therefore seen only through the wrapped future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that forwards all its method calls to another listenable future.
 */
@GwtCompatible
@ElementTypesAreNonnullByDefault
public final class ForwardingFuture2<V> extends FluentFuture2<V> {
    public ForwardingFuture2(ListenableFuture3<V> delegate) {
        // The delegate is checked once here, so the forwarding methods use it without further
        // checks.
        this.delegate = Preconditions2.checkNotNull(delegate);
    }

    public final ListenableFuture3<V> delegate;

    @Override
    public void addListener(Runnable listener, Executor exec) {
        delegate.addListener(listener, exec);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // This cancels the wrapped future itself, so every other holder of that future sees the
        // cancellation too.
        return delegate.cancel(mayInterruptIfRunning);
    }


    @ParametricNullness
    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
    @ParametricNullness
    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}

/*
 * Provider whose target is set later, exactly once. get forwards to the delegate and throws
 * IllegalStateException until setDelegate has run.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class bg0<T> implements Factory<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        Provider<T> delegate = this.delegate;
        // Calling get before setDelegate has set the delegate throws.
        if(delegate == null) {
            throw new IllegalStateException();
        }

        return delegate.get();
    }

    public Provider<T> getDelegate() {
        return Preconditions.checkNotNull(this.delegate);
    }

    /**
     * Rejects a null delegate and any second assignment. The cast requires factory to actually be
     * a bg0.
     */
    public static <T> void setDelegate(Provider<T> factory, Provider<T> delegate) {
        Preconditions.checkNotNull(delegate);
        bg0<T> target = (bg0<T>)factory;
        if(target.delegate != null) {
            throw new IllegalStateException();
        }

        target.delegate = delegate;
    }

    @Deprecated
    public void setDelegatedProvider(Provider<T> delegate) {
        setDelegate(this, delegate);
    }
}

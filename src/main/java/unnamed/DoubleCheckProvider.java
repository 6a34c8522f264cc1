/*
 * Memoizes a Provider: the first successful get stores the delegate's result and drops the
 * delegate, and later calls return the stored value. A volatile read skips the lock once a value
 * is set, and a second check under the instance lock keeps concurrent first calls from running the
 * delegate twice.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DoubleCheckProvider<T> implements Provider<T> {
    /**
     * Sentinel distinct from every real result, so even a null returned by the delegate counts as
     * stored.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        @SuppressWarnings("unchecked")
        T result = (T) value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = (T) value;
                if (result == UNINITIALIZED) {
                    Provider<T> provider = this.provider;
                    if (provider == null) {
                        // the delegate was already consumed, so the value has been stored
                        return (T) value;
                    } else {
                        result = provider.get();
                        value = result;
                        // Clearing the delegate after storing lets it be garbage collected; if the
                        // delegate's get throws, neither field changes and the next call tries
                        // again.
                        this.provider = null;
                    }
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
        if (!(delegate instanceof DoubleCheckProvider) && !(delegate instanceof SingleCheckProvider)) {
            return new DoubleCheckProvider<>(Preconditions.<Provider<T>>checkNotNull(delegate));
        } else {
            return delegate;
        }
    }
}

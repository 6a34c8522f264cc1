/*
 * Provider that wraps another Provider and hands out Dagger Lazy handles over it through
 * DoubleCheck.lazy.
 */
package unnamed;

import com.google.common.base.Preconditions;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LazyProvider<T> implements Provider<Lazy<T>>
{
    public final Provider<T> provider;
    
    public LazyProvider(final Provider<T> provider) {
        this.provider = provider;
    }
    
    /**
     * Rejects a null provider with NullPointerException; the public constructor does no such
     * check.
     */
    public static <T> Provider<Lazy<T>> create(final Provider<T> provider) {
        return new LazyProvider<>(Preconditions.checkNotNull(provider));
    }
    
    @Override
    public Lazy<T> get() {
        return DoubleCheck.lazy(this.provider);
    }
}

package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class bg0<T> implements Factory<T> {
    public Provider<T> a;

    @Override
    public T get() {
        Provider<T> delegate = this.a;
        // Calling get before b has set the delegate throws.
        if(delegate == null) {
            throw new IllegalStateException();
        }

        return delegate.get();
    }

    public Provider<T> a() {
        return Preconditions.checkNotNull(this.a);
    }

    /**
     * The delegate can be set only once; a second call throws. factory must be a bg0 or the cast
     * fails.
     */
    public static <T> void b(Provider<T> factory, Provider<T> delegate) {
        Preconditions.checkNotNull(delegate);
        bg0<T> target = (bg0<T>)factory;
        if(target.a != null) {
            throw new IllegalStateException();
        }

        target.a = delegate;
    }

    @Deprecated
    public void c(Provider<T> delegate) {
        b(this, delegate);
    }
}

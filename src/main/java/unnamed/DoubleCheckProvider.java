package unnamed;

/**
 * Caches the first value returned by the delegate and drops the delegate afterwards.
 */
public final class DoubleCheckProvider<T> implements Provider3<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider3<T> provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckProvider(Provider3<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        @SuppressWarnings("unchecked")
        T result = (T) value;
        if (result == UNINITIALIZED) {
            Provider3<T> provider = this.provider;
            if (provider == null) {
                // the delegate was already consumed, so the value has been stored
                return (T) value;
            } else {
                result = provider.get();
                // The value is written before provider is cleared. With both fields volatile, a
                // reader that sees a null provider also sees the stored value.
                value = result;
                this.provider = null;
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider3<T>, T> Provider3<T> wrap(P delegate) {
        // Providers that already cache are returned as they are, so they are never wrapped twice.
        if (!(delegate instanceof DoubleCheckProvider) && !(delegate instanceof SingleCheckProvider)) {
            return new DoubleCheckProvider<>(Preconditions3.<Provider3<T>>checkNotNull(delegate));
        } else {
            return delegate;
        }
    }
}

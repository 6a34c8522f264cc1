package unnamed;

public final class LazyProvider<T> implements Provider2<Lazy<T>>
{
    public final Provider2<T> provider;
    
    public LazyProvider(final Provider2<T> provider) {
        this.provider = provider;
    }
    
    public static <T> Provider2<Lazy<T>> create(final Provider2<T> provider) {
        // A null provider is rejected here rather than later inside get().
        return new LazyProvider<>(Preconditions.checkNotNull(provider));
    }
    
    @Override
    public Lazy<T> get() {
        // Each call builds a new Lazy, so separate results do not share a cached value.
        return DoubleCheck.lazy(this.provider);
    }
}

package unnamed;

public final class bg0<T> implements TC0<T> {
    public ZQ2<T> a;

    @Override
    public T get() {
        ZQ2<T> delegate = this.a;
        // Calling get before b has set the delegate throws.
        if(delegate == null) {
            throw new IllegalStateException();
        }

        return delegate.get();
    }

    public ZQ2<T> a() {
        return FL2.b(this.a);
    }

    /**
     * The delegate can be set only once; a second call throws. factory must be a bg0 or the cast
     * fails.
     */
    public static <T> void b(ZQ2<T> factory, ZQ2<T> delegate) {
        FL2.b(delegate);
        bg0<T> target = (bg0<T>)factory;
        if(target.a != null) {
            throw new IllegalStateException();
        }

        target.a = delegate;
    }

    @Deprecated
    public void c(ZQ2<T> delegate) {
        b(this, delegate);
    }
}

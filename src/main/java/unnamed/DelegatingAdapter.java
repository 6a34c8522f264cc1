/*
 * Wraps another Matcher2 so that matching and mismatch reporting go straight to it, while
 * describeTo writes the delegate as one item of the description. The static factories first build
 * the delegate from a class or an instance and then wrap it.
 */
package unnamed;

public class DelegatingAdapter<T> extends SelfDescribingMatcher<T> {

    public final Matcher2<T> delegate;

    public DelegatingAdapter(Matcher2<T> delegate) {
        this.delegate = delegate;
    }

    @FactoryMethod
    public static <T> Matcher2<T> wrap(Matcher2<T> delegate) {
        return new DelegatingAdapter<T>(delegate);
    }

    @FactoryMethod
    @Deprecated
    public static <T> Matcher2<T> wrapClass(Class<T> targetType) {
        // Builds exactly the same matcher as wrapType.
        return wrap(IsInstanceOfMatcher.instanceOfWildcard(targetType));
    }

    @FactoryMethod
    public static <T> Matcher2<T> wrapInstance(T instance) {
        // The wrapped matcher accepts the items that EqualityMatcher.equalTo judges equal to the
        // given instance.
        return wrap(EqualityMatcher.equalTo(instance));
    }

    @FactoryMethod
    public static <T> Matcher2<T> wrapType(Class<T> targetType) {
        return wrap(IsInstanceOfMatcher.instanceOfWildcard(targetType));
    }

    @Override
    public void describeMismatch(Object item, EventBuilder description) {
        delegate.describeMismatch(item, description);
    }

    @Override
    public boolean accepts(Object item) {
        return delegate.accepts(item);
    }

    @Override
    public void describeTo(EventBuilder description) {
        // The delegate is added as an item on whatever withName returns; it is not described
        // inline.
        description.withName("").addItem(delegate);
    }
}

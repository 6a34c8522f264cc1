/*
 * Resource listener that does nothing: onResourceReady returns false. One shared instance is
 * handed out for any type through unchecked casts, either directly or through a factory. The cast
 * instance can stand for any R because no member uses a value of that type.
 */
package unnamed;

public class NoopMatcher<R> implements ResourceListener<R> {

    public static final NoopMatcher<?> INSTANCE = new NoopMatcher<>();
    public static final RequestFactory<?> FACTORY = new NoopMatcherFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> ResourceListener<R> noop() {
        return (ResourceListener<R>) INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <R> RequestFactory<R> noopFactory() {
        return (RequestFactory<R>) FACTORY;
    }

    @Override
    public boolean onResourceReady(Object resource, ResourceListener.DrawableTarget target) {
        return false;
    }

    public static class NoopMatcherFactory<R> implements RequestFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public ResourceListener<R> create(DataSource2 dataSource, boolean isFirstResource) {
            // Returns the shared instance, whatever the data source or first-resource flag.
            return (ResourceListener<R>) NoopMatcher.INSTANCE;
        }
    }
}

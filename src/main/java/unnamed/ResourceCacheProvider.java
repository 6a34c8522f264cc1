/*
 * Chooses a listener for each loaded resource. Loads from the memory cache, and any resource after
 * the first, get a no-op listener. The first resource from any other source gets a DiskCache,
 * which is built once from the factory on first need and reused after that.
 */
package unnamed;

public class ResourceCacheProvider<R> implements RequestFactory<R> {

    public final DiskCache.DiskCacheFactory cacheFactory;

    public DiskCache<R> cache;

    public ResourceCacheProvider(DiskCache.DiskCacheFactory cacheFactory) {
        this.cacheFactory = cacheFactory;
    }


    @Override
    public ResourceListener<R> create(
            DataSource2 dataSource, boolean isFirstResource) {
        ResourceListener<R> result;
        if (dataSource == DataSource2.MEMORY_CACHE) {
            result = NoopMatcher.noop();
        } else if (isFirstResource) {
            if (cache == null) {
                cache = new DiskCache<>(cacheFactory);
            }
            result = cache;
        } else {
            result = NoopMatcher.noop();
        }
        return result;
    }
}

/*
 * Dagger factory that produces a SearchRepository. Each get call pulls a SearchApi2 and an
 * ApiParamsBuilder from their providers and passes them, together with the stored module, to
 * provideSearchRepository. The static create and provideSearch let generated components build the
 * factory or call the module directly, and the factory keeps no result between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchProviderFactory implements Factory<SearchRepository> {
    public final SearchModule2 module;
    public final Provider<SearchApi2> searchAPIProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public SearchProviderFactory(SearchModule2 module, Provider<SearchApi2> searchAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.searchAPIProvider = searchAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public SearchRepository get() {
        return provideSearch(module, searchAPIProvider.get(), urlQueryProvider.get());
    }

    public static SearchProviderFactory create(SearchModule2 module, Provider<SearchApi2> searchAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new SearchProviderFactory(module, searchAPIProvider, urlQueryProvider);
    }

    public static SearchRepository provideSearch(SearchModule2 instance, SearchApi2 searchAPI, ApiParamsBuilder urlQuery) {
        // A null repository returned by the module becomes a NullPointerException carrying this
        // message instead of being returned.
        return Preconditions.checkNotNull(instance.provideSearchRepository(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}

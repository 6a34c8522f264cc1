/*
 * Dagger factory for SearchAutocompleteServerDataStore. It calls provideSearchApiSource on a
 * module companion it holds, passing a search API and a query builder taken from providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

public final class SearchRepositoryFactory implements Factory<SearchAutocompleteServerDataStore> {
    /**
     * Held directly rather than through a Provider, so every get reuses this one module object.
     */
    public final SearchModule.Companion module;

    public final Provider<SearchApi2> searchApiProvider;

    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public SearchRepositoryFactory(
            SearchModule.Companion module,
            Provider<SearchApi2> searchApiProvider,
            Provider<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.searchApiProvider = searchApiProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public SearchAutocompleteServerDataStore get() {
        // The two providers are queried on every call, while the module is passed as it is.
        return provideRepository(
                module, searchApiProvider.get(), urlQueryProvider.get());
    }

    public static SearchRepositoryFactory create(
            SearchModule.Companion module,
            Provider<SearchApi2> searchApiProvider,
            Provider<ApiParamsBuilder> urlQueryProvider) {
        return new SearchRepositoryFactory(module, searchApiProvider, urlQueryProvider);
    }

    public static SearchAutocompleteServerDataStore provideRepository(
            SearchModule.Companion instance,
            SearchApi2 searchApi,
            ApiParamsBuilder urlQuery) {
        // A null from provideSearchApiSource throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSearchApiSource(searchApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that supplies a SearchSuggestionRepository from the static SearchModule provides
 * method. It hands over the server data store as a Lazy, so the store is created only when first
 * used.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchSuggestionRepositoryFactory implements Factory<SearchSuggestionRepository> {

    public final Provider<SearchResult> searchSuggestionServerDataStoreProvider;

    public SearchSuggestionRepositoryFactory(Provider<SearchResult> searchSuggestionServerDataStoreProvider) {
        this.searchSuggestionServerDataStoreProvider = searchSuggestionServerDataStoreProvider;
    }

    public static SearchSuggestionRepositoryFactory create(Provider<SearchResult> searchSuggestionServerDataStoreProvider) {
        return new SearchSuggestionRepositoryFactory(searchSuggestionServerDataStoreProvider);
    }

    public static SearchSuggestionRepository provideSearchSuggestionRepository(Lazy<SearchResult> searchSuggestionServerDataStore) {
        // A null result from the provides method throws NullPointerException with this message.
        return Preconditions.checkNotNull(SearchModule.provideSearchSuggestionStore(searchSuggestionServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchSuggestionRepository get() {
        // Each get wraps the provider in a fresh DoubleCheck Lazy, which caches its value after
        // the first get.
        return provideSearchSuggestionRepository(DoubleCheck.lazy(searchSuggestionServerDataStoreProvider));
    }
}

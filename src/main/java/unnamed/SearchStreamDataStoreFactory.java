/*
 * Dagger factory for SearchResultStore. get wraps the SearchChannelTask provider as a dagger Lazy
 * through SingleCheck.asLazy and passes it to SearchModule2.provideSearchStreamDataStore, so the
 * store receives the task deferred. A null store is rejected with an error instead of being
 * returned.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchStreamDataStoreFactory implements Factory<SearchResultStore> {
    public final Provider<SearchChannelTask> provider;

    public SearchStreamDataStoreFactory(Provider<SearchChannelTask> provider) {
        this.provider = provider;
    }

    @Override
    public SearchResultStore get() {
        return provideDataStore(SingleCheck.asLazy(provider));
    }

    public static SearchStreamDataStoreFactory create(Provider<SearchChannelTask> provider) {
        return new SearchStreamDataStoreFactory(provider);
    }

    public static SearchResultStore provideDataStore(Lazy<SearchChannelTask> dataStore) {
        return Preconditions.checkNotNull(SearchModule2.provideSearchStreamDataStore(dataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

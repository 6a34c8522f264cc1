/*
 * Dagger factory that supplies a PodcastEpisodeSearcher by calling the module's provides method
 * with a server data store that is created lazily. The store is wrapped in DoubleCheck.lazy, so it
 * is not built until first requested and is then built once and reused for that Lazy.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchStreamPodcastEpisodeRepositoryFactory implements Factory<PodcastEpisodeSearcher> {

    public final SearchModule2 module;

    public final Provider<ServerPodcastEpisodeStore> searchStreamPodcastEpisodeServerDataStoreProvider;

    public SearchStreamPodcastEpisodeRepositoryFactory(SearchModule2 module, Provider<ServerPodcastEpisodeStore> searchStreamPodcastEpisodeServerDataStoreProvider) {
        this.module = module;
        this.searchStreamPodcastEpisodeServerDataStoreProvider = searchStreamPodcastEpisodeServerDataStoreProvider;
    }

    public static SearchStreamPodcastEpisodeRepositoryFactory create(SearchModule2 module, Provider<ServerPodcastEpisodeStore> searchStreamPodcastEpisodeServerDataStoreProvider) {
        return new SearchStreamPodcastEpisodeRepositoryFactory(module, searchStreamPodcastEpisodeServerDataStoreProvider);
    }

    public static PodcastEpisodeSearcher provideSearchStreamPodcastEpisodeRepository(SearchModule2 instance, Lazy<ServerPodcastEpisodeStore> searchStreamPodcastEpisodeServerDataStore) {
        // A null result from the module throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideSearchPodcastEpisodeRepository(searchStreamPodcastEpisodeServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PodcastEpisodeSearcher get() {
        // A new Lazy is made on each get, so each searcher gets its own cached store unless the
        // provider itself is scoped.
        return provideSearchStreamPodcastEpisodeRepository(module, DoubleCheck.lazy(searchStreamPodcastEpisodeServerDataStoreProvider));
    }
}

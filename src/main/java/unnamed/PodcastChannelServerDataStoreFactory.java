/*
 * Dagger factory that produces a PodcastSearchRepository through SearchModule2. get() wraps the
 * SearchPodcastChannelDataStore provider in DoubleCheck.lazy and hands that Lazy to the module, so
 * the data store is not obtained when the repository is built but on the first Lazy.get(), and
 * that same store is returned on later calls to that Lazy.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PodcastChannelServerDataStoreFactory implements Factory<PodcastSearchRepository> {
  public final SearchModule2 module;

  public final Provider<SearchPodcastChannelDataStore> provider;

  public PodcastChannelServerDataStoreFactory(SearchModule2 module,
      Provider<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStoreProvider) {
    this.module = module;
    this.provider = searchStreamPodcastChannelServerDataStoreProvider;
  }

  public static PodcastChannelServerDataStoreFactory create(SearchModule2 module,
      Provider<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStoreProvider) {
    return new PodcastChannelServerDataStoreFactory(module, searchStreamPodcastChannelServerDataStoreProvider);
  }

  public static PodcastSearchRepository provideServerDataStore(SearchModule2 instance,
      Lazy<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStore) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideSearchPodcastChannelRepository(searchStreamPodcastChannelServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastSearchRepository get() {
    // The module instance is the one given at construction and is reused on every get().
    return provideServerDataStore(module, DoubleCheck.lazy(provider));
  }
}

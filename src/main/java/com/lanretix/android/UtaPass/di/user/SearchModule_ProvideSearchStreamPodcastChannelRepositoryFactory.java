/*
 * Supplies a SearchStreamPodcastChannelRepository by calling the held SearchModule's provider
 * method with a lazily resolved podcast channel server data store. Building the factory through
 * create or the constructor only stores references. No dependency is touched until get() runs, and
 * even then the store waits behind a Lazy.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamPodcastChannelRepositoryFactory implements Factory<SearchStreamPodcastChannelRepository> {
  private final SearchModule module;

  /**
   * get() wraps this provider but never calls it, so building this factory creates no data store.
   */
  private final Provider<SearchStreamPodcastChannelServerDataStore> searchStreamPodcastChannelServerDataStoreProvider;

  public SearchModule_ProvideSearchStreamPodcastChannelRepositoryFactory(SearchModule module,
      Provider<SearchStreamPodcastChannelServerDataStore> searchStreamPodcastChannelServerDataStoreProvider) {
    this.module = module;
    this.searchStreamPodcastChannelServerDataStoreProvider = searchStreamPodcastChannelServerDataStoreProvider;
  }

  @Override
  public SearchStreamPodcastChannelRepository get() {
    // DoubleCheck.lazy caches the first store it resolves, so repeated Lazy.get calls by the
    // repository share one instance. Each call to get() here yields a separate Lazy.
    return provideSearchStreamPodcastChannelRepository(module, DoubleCheck.lazy(searchStreamPodcastChannelServerDataStoreProvider));
  }

  public static SearchModule_ProvideSearchStreamPodcastChannelRepositoryFactory create(
      SearchModule module,
      Provider<SearchStreamPodcastChannelServerDataStore> searchStreamPodcastChannelServerDataStoreProvider) {
    return new SearchModule_ProvideSearchStreamPodcastChannelRepositoryFactory(module, searchStreamPodcastChannelServerDataStoreProvider);
  }

  public static SearchStreamPodcastChannelRepository provideSearchStreamPodcastChannelRepository(
      SearchModule instance,
      Lazy<SearchStreamPodcastChannelServerDataStore> searchStreamPodcastChannelServerDataStore) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchStreamPodcastChannelRepository(searchStreamPodcastChannelServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

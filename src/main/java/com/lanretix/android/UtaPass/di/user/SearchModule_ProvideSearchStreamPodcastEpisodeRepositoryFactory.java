/*
 * Supplies a SearchStreamPodcastEpisodeRepository. get() wraps the episode data store provider in
 * a memoizing Lazy and passes it, with the held SearchModule, to
 * provideSearchStreamPodcastEpisodeRepository, which calls the module and null-checks the result.
 * The repository therefore receives a handle it resolves on demand, not a built store.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamPodcastEpisodeRepositoryFactory implements Factory<SearchStreamPodcastEpisodeRepository> {
  /**
   * Instance whose provideSearchStreamPodcastEpisodeRepository method is called on each get().
   */
  private final SearchModule module;

  private final Provider<SearchStreamPodcastEpisodeServerDataStore> searchStreamPodcastEpisodeServerDataStoreProvider;

  public SearchModule_ProvideSearchStreamPodcastEpisodeRepositoryFactory(SearchModule module,
      Provider<SearchStreamPodcastEpisodeServerDataStore> searchStreamPodcastEpisodeServerDataStoreProvider) {
    this.module = module;
    this.searchStreamPodcastEpisodeServerDataStoreProvider = searchStreamPodcastEpisodeServerDataStoreProvider;
  }

  @Override
  public SearchStreamPodcastEpisodeRepository get() {
    // For example, two get() calls produce two repositories with two independent Lazy handles, and
    // each handle resolves the store at most once.
    return provideSearchStreamPodcastEpisodeRepository(module, DoubleCheck.lazy(searchStreamPodcastEpisodeServerDataStoreProvider));
  }

  public static SearchModule_ProvideSearchStreamPodcastEpisodeRepositoryFactory create(
      SearchModule module,
      Provider<SearchStreamPodcastEpisodeServerDataStore> searchStreamPodcastEpisodeServerDataStoreProvider) {
    return new SearchModule_ProvideSearchStreamPodcastEpisodeRepositoryFactory(module, searchStreamPodcastEpisodeServerDataStoreProvider);
  }

  public static SearchStreamPodcastEpisodeRepository provideSearchStreamPodcastEpisodeRepository(
      SearchModule instance,
      Lazy<SearchStreamPodcastEpisodeServerDataStore> searchStreamPodcastEpisodeServerDataStore) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchStreamPodcastEpisodeRepository(searchStreamPodcastEpisodeServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

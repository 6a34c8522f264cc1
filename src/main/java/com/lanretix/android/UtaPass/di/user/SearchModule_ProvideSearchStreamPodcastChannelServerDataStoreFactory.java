/*
 * Supplies a SearchStreamPodcastChannelServerDataStore by fetching a PodcastAPI and a URLQuery
 * from their providers and passing both to the held SearchModule's provider method. Unlike the
 * search data store factories, it depends on PodcastAPI rather than SearchAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PodcastAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamPodcastChannelServerDataStoreFactory implements Factory<SearchStreamPodcastChannelServerDataStore> {
  /**
   * Needed because the provider method is an instance method of SearchModule.
   */
  private final SearchModule module;

  private final Provider<PodcastAPI> podcastAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideSearchStreamPodcastChannelServerDataStoreFactory(
      SearchModule module, Provider<PodcastAPI> podcastAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.podcastAPIProvider = podcastAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchStreamPodcastChannelServerDataStore get() {
    // Both providers are queried on every call, PodcastAPI first, before the module method runs.
    // No result is cached here.
    return provideSearchStreamPodcastChannelServerDataStore(module, podcastAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchModule_ProvideSearchStreamPodcastChannelServerDataStoreFactory create(
      SearchModule module, Provider<PodcastAPI> podcastAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new SearchModule_ProvideSearchStreamPodcastChannelServerDataStoreFactory(module, podcastAPIProvider, urlQueryProvider);
  }

  public static SearchStreamPodcastChannelServerDataStore provideSearchStreamPodcastChannelServerDataStore(
      SearchModule instance, PodcastAPI podcastAPI, URLQuery urlQuery) {
    // Fails with NullPointerException if instance is null or if the module returns null, the
    // latter carrying this message.
    return Preconditions.checkNotNull(instance.provideSearchStreamPodcastChannelServerDataStore(podcastAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

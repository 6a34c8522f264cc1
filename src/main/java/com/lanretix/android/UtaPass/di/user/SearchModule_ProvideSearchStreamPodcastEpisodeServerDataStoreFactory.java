/*
 * Supplies a SearchStreamPodcastEpisodeServerDataStore by passing a PodcastAPI and a URLQuery,
 * taken from their providers, to the held SearchModule's provider method, with a null check on the
 * result. The same pair of inputs feeds the channel store factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PodcastAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamPodcastEpisodeServerDataStoreFactory implements Factory<SearchStreamPodcastEpisodeServerDataStore> {
  private final SearchModule module;

  private final Provider<PodcastAPI> podcastAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideSearchStreamPodcastEpisodeServerDataStoreFactory(SearchModule module,
      Provider<PodcastAPI> podcastAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.podcastAPIProvider = podcastAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchStreamPodcastEpisodeServerDataStore get() {
    // Providers are resolved eagerly, PodcastAPI then URLQuery, each time this factory is asked
    // for a store.
    return provideSearchStreamPodcastEpisodeServerDataStore(module, podcastAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchModule_ProvideSearchStreamPodcastEpisodeServerDataStoreFactory create(
      SearchModule module, Provider<PodcastAPI> podcastAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    // create is equivalent to the constructor and only stores the three references.
    return new SearchModule_ProvideSearchStreamPodcastEpisodeServerDataStoreFactory(module, podcastAPIProvider, urlQueryProvider);
  }

  public static SearchStreamPodcastEpisodeServerDataStore provideSearchStreamPodcastEpisodeServerDataStore(
      SearchModule instance, PodcastAPI podcastAPI, URLQuery urlQuery) {
    // Throws NullPointerException if instance is null or if the module returns null, the latter
    // with this message.
    return Preconditions.checkNotNull(instance.provideSearchStreamPodcastEpisodeServerDataStore(podcastAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

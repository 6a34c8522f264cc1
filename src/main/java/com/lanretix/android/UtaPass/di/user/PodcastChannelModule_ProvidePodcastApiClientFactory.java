/*
 * Builds a PodcastApiClient from a PodcastAPI and a URLQuery by calling providePodcastApiClient on
 * a stored PodcastChannelModule instance. The client it returns is the input type of the podcast
 * channel remote data source factory, so it starts the chain that leads to the channel repository.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PodcastAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastChannelModule_ProvidePodcastApiClientFactory implements Factory<PodcastApiClient> {
  /**
   * The module instance whose provide method is called; it is fixed for the factory's lifetime.
   */
  private final PodcastChannelModule module;

  private final Provider<PodcastAPI> podcastApiProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public PodcastChannelModule_ProvidePodcastApiClientFactory(PodcastChannelModule module,
      Provider<PodcastAPI> podcastApiProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.podcastApiProvider = podcastApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public PodcastApiClient get() {
    // Resolves the API first and the URL query second, then delegates; nothing is cached between
    // calls.
    return providePodcastApiClient(module, podcastApiProvider.get(), urlQueryProvider.get());
  }

  public static PodcastChannelModule_ProvidePodcastApiClientFactory create(
      PodcastChannelModule module, Provider<PodcastAPI> podcastApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    // Argument order (module, API provider, query provider) must match the constructor.
    return new PodcastChannelModule_ProvidePodcastApiClientFactory(module, podcastApiProvider, urlQueryProvider);
  }

  public static PodcastApiClient providePodcastApiClient(PodcastChannelModule instance,
      PodcastAPI podcastApi, URLQuery urlQuery) {
    // A null client from the module throws NullPointerException rather than reaching consumers.
    return Preconditions.checkNotNull(instance.providePodcastApiClient(podcastApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

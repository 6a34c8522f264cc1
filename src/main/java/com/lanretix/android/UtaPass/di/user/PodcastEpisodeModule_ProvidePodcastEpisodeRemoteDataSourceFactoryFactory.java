/*
 * Supplies a PodcastEpisodeRemoteDataSource by taking a PodcastApiClient from its provider and
 * passing it to PodcastEpisodeModule's providePodcastEpisodeRemoteDataSourceFactory. The episode
 * repository factory in this package asks for this type through its own provider, so the data
 * source sits between the API client and the repository. The static method lets a caller that
 * already holds a client skip the provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastEpisodeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class to provide an instance of `PodcastEpisodeRemoteDataSource`.
 * This class utilizes Dagger's `Factory` interface to create the object.
 */
public final class PodcastEpisodeModule_ProvidePodcastEpisodeRemoteDataSourceFactoryFactory implements Factory<PodcastEpisodeRemoteDataSource> {
  private final PodcastEpisodeModule module;

  private final Provider<PodcastApiClient> podcastApiClientProvider;

  public PodcastEpisodeModule_ProvidePodcastEpisodeRemoteDataSourceFactoryFactory(
      PodcastEpisodeModule module, Provider<PodcastApiClient> podcastApiClientProvider) {
    this.module = module;
    this.podcastApiClientProvider = podcastApiClientProvider;
  }

  @Override
  public PodcastEpisodeRemoteDataSource get() {
    // The API client is requested on every get(), and this class keeps no reference to the client
    // or to the data source it returns.
    return providePodcastEpisodeRemoteDataSourceFactory(module, podcastApiClientProvider.get());
  }

  public static PodcastEpisodeModule_ProvidePodcastEpisodeRemoteDataSourceFactoryFactory create(
      PodcastEpisodeModule module, Provider<PodcastApiClient> podcastApiClientProvider) {
    return new PodcastEpisodeModule_ProvidePodcastEpisodeRemoteDataSourceFactoryFactory(module, podcastApiClientProvider);
  }

  public static PodcastEpisodeRemoteDataSource providePodcastEpisodeRemoteDataSourceFactory(
      PodcastEpisodeModule instance, PodcastApiClient podcastApiClient) {
    // A null data source from the module turns into a NullPointerException with this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(instance.providePodcastEpisodeRemoteDataSourceFactory(podcastApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

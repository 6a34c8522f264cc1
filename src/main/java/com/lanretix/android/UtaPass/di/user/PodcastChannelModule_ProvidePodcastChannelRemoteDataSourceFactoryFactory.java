/*
 * Produces a PodcastChannelRemoteDataSource by handing a PodcastApiClient to the stored
 * PodcastChannelModule's providePodcastChannelRemoteDataSourceFactory method. Despite the method
 * name, the value returned and injected is the data source itself. It sits between the API client
 * factory and the channel repository factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastChannelRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastChannelModule_ProvidePodcastChannelRemoteDataSourceFactoryFactory implements Factory<PodcastChannelRemoteDataSource> {
  /**
   * Receiver for the provide call, set once in the constructor.
   */
  private final PodcastChannelModule module;

  /**
   * Its type matches the output of the API client factory, which is how the client flows into this
   * step.
   */
  private final Provider<PodcastApiClient> podcastApiClientProvider;

  public PodcastChannelModule_ProvidePodcastChannelRemoteDataSourceFactoryFactory(
      PodcastChannelModule module, Provider<PodcastApiClient> podcastApiClientProvider) {
    this.module = module;
    this.podcastApiClientProvider = podcastApiClientProvider;
  }

  @Override
  public PodcastChannelRemoteDataSource get() {
    // Fetches the client on each call and builds a new data source from it.
    return providePodcastChannelRemoteDataSourceFactory(module, podcastApiClientProvider.get());
  }

  public static PodcastChannelModule_ProvidePodcastChannelRemoteDataSourceFactoryFactory create(
      PodcastChannelModule module, Provider<PodcastApiClient> podcastApiClientProvider) {
    return new PodcastChannelModule_ProvidePodcastChannelRemoteDataSourceFactoryFactory(module, podcastApiClientProvider);
  }

  public static PodcastChannelRemoteDataSource providePodcastChannelRemoteDataSourceFactory(
      PodcastChannelModule instance, PodcastApiClient podcastApiClient) {
    // Rejects a null data source with NullPointerException before returning.
    return Preconditions.checkNotNull(instance.providePodcastChannelRemoteDataSourceFactory(podcastApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

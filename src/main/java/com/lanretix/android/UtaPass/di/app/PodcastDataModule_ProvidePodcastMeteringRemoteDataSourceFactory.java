/*
 * Supplies a PodcastMeteringRemoteDataSource to the Dagger graph. Each get() call fetches a
 * PodcastMeteringApiClient from the stored provider and passes it to
 * PodcastDataModule.providePodcastMeteringRemoteDataSource. Direct callers can use the static
 * provide method instead, and both routes get the same null check.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvidePodcastMeteringRemoteDataSourceFactory implements Factory<PodcastMeteringRemoteDataSource> {
  /**
   * This provider is queried again on every get(). Whether callers share one API client therefore
   * depends on how the provider itself is scoped, not on this factory.
   */
  private final Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider;

  public PodcastDataModule_ProvidePodcastMeteringRemoteDataSourceFactory(
      Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    this.podcastMeteringApiClientProvider = podcastMeteringApiClientProvider;
  }

  public static PodcastDataModule_ProvidePodcastMeteringRemoteDataSourceFactory create(
      Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    return new PodcastDataModule_ProvidePodcastMeteringRemoteDataSourceFactory(podcastMeteringApiClientProvider);
  }

  public static PodcastMeteringRemoteDataSource providePodcastMeteringRemoteDataSource(
      PodcastMeteringApiClient podcastMeteringApiClient) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null never enters the graph.
    return Preconditions.checkNotNull(PodcastDataModule.providePodcastMeteringRemoteDataSource(podcastMeteringApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastMeteringRemoteDataSource get() {
    return providePodcastMeteringRemoteDataSource(podcastMeteringApiClientProvider.get());
  }
}

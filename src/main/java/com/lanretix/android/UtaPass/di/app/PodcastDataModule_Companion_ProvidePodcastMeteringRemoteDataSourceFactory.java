/*
 * Supplies a PodcastMeteringRemoteDataSource built from a PodcastMeteringApiClient. The
 * constructor stores the companion and the client provider. get() resolves the client and passes
 * it to the companion's providePodcastMeteringRemoteDataSource. The static method of the same name
 * applies a non-null check to the result.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvidePodcastMeteringRemoteDataSourceFactory implements Factory<PodcastMeteringRemoteDataSource> {
  private final PodcastDataModule.Companion module;

  /**
   * Held as a Provider rather than a client, so the client is only obtained when a data source is
   * requested, not when this factory is built.
   */
  private final Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider;

  public PodcastDataModule_Companion_ProvidePodcastMeteringRemoteDataSourceFactory(
      PodcastDataModule.Companion module,
      Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    this.module = module;
    this.podcastMeteringApiClientProvider = podcastMeteringApiClientProvider;
  }

  @Override
  public PodcastMeteringRemoteDataSource get() {
    return providePodcastMeteringRemoteDataSource(module, podcastMeteringApiClientProvider.get());
  }

  public static PodcastDataModule_Companion_ProvidePodcastMeteringRemoteDataSourceFactory create(
      PodcastDataModule.Companion module,
      Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    return new PodcastDataModule_Companion_ProvidePodcastMeteringRemoteDataSourceFactory(module, podcastMeteringApiClientProvider);
  }

  public static PodcastMeteringRemoteDataSource providePodcastMeteringRemoteDataSource(
      PodcastDataModule.Companion instance,
      PodcastMeteringApiClient podcastMeteringApiClient) {
    // A null data source fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providePodcastMeteringRemoteDataSource(podcastMeteringApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

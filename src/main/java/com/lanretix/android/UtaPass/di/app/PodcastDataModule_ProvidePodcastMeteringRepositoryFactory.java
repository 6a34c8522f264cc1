/*
 * Builds a PodcastMeteringRepository from a local and a remote metering data source, each taken
 * from its own provider, and passes both to PodcastDataModule.providePodcastMeteringRepository. No
 * instance is cached here. Every get() asks both providers again and calls the module method
 * again, so any sharing of the repository must come from scoping in the component.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringLocalDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvidePodcastMeteringRepositoryFactory implements Factory<PodcastMeteringRepository> {
  /**
   * In get(), the local source is fetched before the remote one because Java evaluates arguments
   * left to right. That order matters if either provider has side effects.
   */
  private final Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider;

  private final Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider;

  public PodcastDataModule_ProvidePodcastMeteringRepositoryFactory(
      Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider,
      Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
    this.podcastMeteringLocalDataSourceProvider = podcastMeteringLocalDataSourceProvider;
    this.podcastMeteringRemoteDataSourceProvider = podcastMeteringRemoteDataSourceProvider;
  }

  public static PodcastDataModule_ProvidePodcastMeteringRepositoryFactory create(
      Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider,
      Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
    // create does exactly what the public constructor does, so the component can wire the factory
    // without calling the constructor.
    return new PodcastDataModule_ProvidePodcastMeteringRepositoryFactory(podcastMeteringLocalDataSourceProvider, podcastMeteringRemoteDataSourceProvider);
  }

  public static PodcastMeteringRepository providePodcastMeteringRepository(
      PodcastMeteringLocalDataSource podcastMeteringLocalDataSource,
      PodcastMeteringRemoteDataSource podcastMeteringRemoteDataSource) {
    // If the module method returns null, a NullPointerException with this message is thrown here,
    // not later at the injection site.
    return Preconditions.checkNotNull(PodcastDataModule.providePodcastMeteringRepository(podcastMeteringLocalDataSource, podcastMeteringRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastMeteringRepository get() {
    return providePodcastMeteringRepository(podcastMeteringLocalDataSourceProvider.get(), podcastMeteringRemoteDataSourceProvider.get());
  }
}

/*
 * Combines a PodcastMeteringLocalDataSource and a PodcastMeteringRemoteDataSource into a
 * PodcastMeteringRepository through the held PodcastDataModule.Companion. Both sources sit behind
 * providers that get() resolves on each call, local first and then remote, before handing them to
 * the companion. The static providePodcastMeteringRepository is the one place the null check
 * happens. get() uses it, and callers that already hold both sources can call it directly.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringLocalDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvidePodcastMeteringRepositoryFactory implements Factory<PodcastMeteringRepository> {
  private final PodcastDataModule.Companion module;

  private final Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider;

  private final Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider;

  /**
   * The constructor only stores references: it neither checks them for null nor calls any
   * provider.
   */
  public PodcastDataModule_Companion_ProvidePodcastMeteringRepositoryFactory(
      PodcastDataModule.Companion module,
      Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider,
      Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
    this.module = module;
    this.podcastMeteringLocalDataSourceProvider = podcastMeteringLocalDataSourceProvider;
    this.podcastMeteringRemoteDataSourceProvider = podcastMeteringRemoteDataSourceProvider;
  }

  @Override
  public PodcastMeteringRepository get() {
    // Argument order decides which provider runs first: the local source is fetched before the
    // remote one. If either provider throws, no repository is built.
    return providePodcastMeteringRepository(module, podcastMeteringLocalDataSourceProvider.get(), podcastMeteringRemoteDataSourceProvider.get());
  }

  public static PodcastDataModule_Companion_ProvidePodcastMeteringRepositoryFactory create(
      PodcastDataModule.Companion module,
      Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider,
      Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
    return new PodcastDataModule_Companion_ProvidePodcastMeteringRepositoryFactory(module, podcastMeteringLocalDataSourceProvider, podcastMeteringRemoteDataSourceProvider);
  }

  public static PodcastMeteringRepository providePodcastMeteringRepository(
      PodcastDataModule.Companion instance,
      PodcastMeteringLocalDataSource podcastMeteringLocalDataSource,
      PodcastMeteringRemoteDataSource podcastMeteringRemoteDataSource) {
    // A null repository from the companion is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePodcastMeteringRepository(podcastMeteringLocalDataSource, podcastMeteringRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PodcastEpisodeRepository by passing a remote data source, taken from its provider, to
 * PodcastEpisodeModule's providePodcastEpisodeRepository. When that provider is backed by the
 * remote data source factory, building one repository also resolves the PodcastApiClient behind
 * it. The repository itself then becomes an input to the episode use case factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastEpisodeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastEpisodeModule_ProvidePodcastEpisodeRepositoryFactory implements Factory<PodcastEpisodeRepository> {
  private final PodcastEpisodeModule module;

  private final Provider<PodcastEpisodeRemoteDataSource> podcastEpisodeRemoteDataSourceProvider;

  public PodcastEpisodeModule_ProvidePodcastEpisodeRepositoryFactory(PodcastEpisodeModule module,
      Provider<PodcastEpisodeRemoteDataSource> podcastEpisodeRemoteDataSourceProvider) {
    this.module = module;
    this.podcastEpisodeRemoteDataSourceProvider = podcastEpisodeRemoteDataSourceProvider;
  }

  @Override
  public PodcastEpisodeRepository get() {
    // The data source is fetched at call time, so any failure in resolving it or its API client
    // surfaces here, not when the factory is constructed.
    return providePodcastEpisodeRepository(module, podcastEpisodeRemoteDataSourceProvider.get());
  }

  public static PodcastEpisodeModule_ProvidePodcastEpisodeRepositoryFactory create(
      PodcastEpisodeModule module,
      Provider<PodcastEpisodeRemoteDataSource> podcastEpisodeRemoteDataSourceProvider) {
    return new PodcastEpisodeModule_ProvidePodcastEpisodeRepositoryFactory(module, podcastEpisodeRemoteDataSourceProvider);
  }

  public static PodcastEpisodeRepository providePodcastEpisodeRepository(
      PodcastEpisodeModule instance, PodcastEpisodeRemoteDataSource podcastEpisodeRemoteDataSource) {
    // A null repository from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePodcastEpisodeRepository(podcastEpisodeRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

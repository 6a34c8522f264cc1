/*
 * Supplies PodcastChannelRepository by passing a PodcastChannelRemoteDataSource to
 * providePodcastChannelRepository on a stored PodcastChannelModule instance. Together with the API
 * client and remote data source factories, it completes the chain from PodcastAPI and URLQuery
 * through the client and data source to the repository. Each get walks that chain again through
 * its provider, unless a provider above it is scoped.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastChannelRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastChannelModule_ProvidePodcastChannelRepositoryFactory implements Factory<PodcastChannelRepository> {
  /**
   * The module instance used for every repository build.
   */
  private final PodcastChannelModule module;

  /**
   * Resolved inside get, so the data source is not built until a repository is requested.
   */
  private final Provider<PodcastChannelRemoteDataSource> podcastChannelRemoteDataSourceProvider;

  public PodcastChannelModule_ProvidePodcastChannelRepositoryFactory(PodcastChannelModule module,
      Provider<PodcastChannelRemoteDataSource> podcastChannelRemoteDataSourceProvider) {
    this.module = module;
    this.podcastChannelRemoteDataSourceProvider = podcastChannelRemoteDataSourceProvider;
  }

  @Override
  public PodcastChannelRepository get() {
    // The data source is resolved first and then passed to the module together with the stored
    // instance.
    return providePodcastChannelRepository(module, podcastChannelRemoteDataSourceProvider.get());
  }

  public static PodcastChannelModule_ProvidePodcastChannelRepositoryFactory create(
      PodcastChannelModule module,
      Provider<PodcastChannelRemoteDataSource> podcastChannelRemoteDataSourceProvider) {
    return new PodcastChannelModule_ProvidePodcastChannelRepositoryFactory(module, podcastChannelRemoteDataSourceProvider);
  }

  public static PodcastChannelRepository providePodcastChannelRepository(
      PodcastChannelModule instance,
      PodcastChannelRemoteDataSource podcastChannelRemoteDataSource) {
    // If the module returns null, this throws NullPointerException with the fixed message, so
    // callers never get a null repository.
    return Preconditions.checkNotNull(instance.providePodcastChannelRepository(podcastChannelRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

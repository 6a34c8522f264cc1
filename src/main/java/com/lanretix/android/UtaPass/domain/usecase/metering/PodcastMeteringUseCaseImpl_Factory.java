/*
 * Dagger factory for PodcastMeteringUseCaseImpl. On each get it resolves the podcast metering
 * repository from its provider and passes it to the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastMeteringUseCaseImpl_Factory implements Factory<PodcastMeteringUseCaseImpl> {
  private final Provider<PodcastMeteringRepository> podcastMeteringRepositoryProvider;

  public PodcastMeteringUseCaseImpl_Factory(
      Provider<PodcastMeteringRepository> podcastMeteringRepositoryProvider) {
    this.podcastMeteringRepositoryProvider = podcastMeteringRepositoryProvider;
  }

  @Override
  public PodcastMeteringUseCaseImpl get() {
    // A new implementation is built on every get; any sharing depends on how the provider binds
    // the repository.
    return newInstance(podcastMeteringRepositoryProvider.get());
  }

  public static PodcastMeteringUseCaseImpl_Factory create(
      Provider<PodcastMeteringRepository> podcastMeteringRepositoryProvider) {
    return new PodcastMeteringUseCaseImpl_Factory(podcastMeteringRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the repository.
   */
  public static PodcastMeteringUseCaseImpl newInstance(
      PodcastMeteringRepository podcastMeteringRepository) {
    return new PodcastMeteringUseCaseImpl(podcastMeteringRepository);
  }
}

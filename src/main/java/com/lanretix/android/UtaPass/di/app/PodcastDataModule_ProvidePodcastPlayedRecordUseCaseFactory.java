/*
 * Produces a PodcastPlayedRecordUseCase by taking a PodcastPlayedRecordRepository from its
 * provider and passing it to PodcastDataModule.providePodcastPlayedRecordUseCase. The factory
 * keeps no result between calls, so each get() runs the module method once more.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvidePodcastPlayedRecordUseCaseFactory implements Factory<PodcastPlayedRecordUseCase> {
  /**
   * Read on every get(). If the repository binding is unscoped, each use case receives its own
   * repository.
   */
  private final Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider;

  public PodcastDataModule_ProvidePodcastPlayedRecordUseCaseFactory(
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    this.podcastPlayedRecordRepositoryProvider = podcastPlayedRecordRepositoryProvider;
  }

  public static PodcastDataModule_ProvidePodcastPlayedRecordUseCaseFactory create(
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    return new PodcastDataModule_ProvidePodcastPlayedRecordUseCaseFactory(podcastPlayedRecordRepositoryProvider);
  }

  public static PodcastPlayedRecordUseCase providePodcastPlayedRecordUseCase(
      PodcastPlayedRecordRepository podcastPlayedRecordRepository) {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // see a null use case.
    return Preconditions.checkNotNull(PodcastDataModule.providePodcastPlayedRecordUseCase(podcastPlayedRecordRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastPlayedRecordUseCase get() {
    // The repository is fetched at call time, which defers building it until a use case is
    // actually requested.
    return providePodcastPlayedRecordUseCase(podcastPlayedRecordRepositoryProvider.get());
  }
}

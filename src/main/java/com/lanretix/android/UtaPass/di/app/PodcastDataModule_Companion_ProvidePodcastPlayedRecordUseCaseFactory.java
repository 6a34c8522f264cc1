/*
 * Supplies a PodcastPlayedRecordUseCase built from a PodcastPlayedRecordRepository by the held
 * PodcastDataModule.Companion. The repository is resolved from its provider only when get() runs,
 * then passed to the static providePodcastPlayedRecordUseCase. That method serves both get() and
 * outside callers, and it throws if the companion yields null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvidePodcastPlayedRecordUseCaseFactory implements Factory<PodcastPlayedRecordUseCase> {
  private final PodcastDataModule.Companion module;

  /**
   * A Provider is stored so the repository is not obtained until a use case is actually requested.
   */
  private final Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider;

  public PodcastDataModule_Companion_ProvidePodcastPlayedRecordUseCaseFactory(
      PodcastDataModule.Companion module,
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    this.module = module;
    this.podcastPlayedRecordRepositoryProvider = podcastPlayedRecordRepositoryProvider;
  }

  @Override
  public PodcastPlayedRecordUseCase get() {
    // Nothing is cached, so two get() calls each ask the companion for a use case.
    return providePodcastPlayedRecordUseCase(module, podcastPlayedRecordRepositoryProvider.get());
  }

  public static PodcastDataModule_Companion_ProvidePodcastPlayedRecordUseCaseFactory create(
      PodcastDataModule.Companion module,
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    return new PodcastDataModule_Companion_ProvidePodcastPlayedRecordUseCaseFactory(module, podcastPlayedRecordRepositoryProvider);
  }

  public static PodcastPlayedRecordUseCase providePodcastPlayedRecordUseCase(
      PodcastDataModule.Companion instance,
      PodcastPlayedRecordRepository podcastPlayedRecordRepository) {
    // checkNotNull reports a null use case as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePodcastPlayedRecordUseCase(podcastPlayedRecordRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PodcastChannelUseCase to the injection graph by taking a channel repository and a
 * played-record repository from two providers and passing both to PodcastChannelModule's
 * providePodcastChannelUseCase. Callers can build the factory with the constructor or create() and
 * then call get(). They can also skip the providers and call the static
 * providePodcastChannelUseCase with objects they already hold. No instance is cached in this
 * class, so each get() repeats the whole lookup.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing podcast channel use case instances.
 * This class is responsible for creating `PodcastChannelUseCase` instances
 * using the provided `PodcastChannelRepository` and `PodcastPlayedRecordRepository`.
 * It follows Dagger's `Factory` interface to create instances.
 */
public final class PodcastChannelModule_ProvidePodcastChannelUseCaseFactory implements Factory<PodcastChannelUseCase> {
  private final PodcastChannelModule module;

  private final Provider<PodcastChannelRepository> podcastChannelRepositoryProvider;

  private final Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider;

  /**
   * Stores the module and the two providers without calling them, so no repository is resolved
   * until get() runs.
   */
  public PodcastChannelModule_ProvidePodcastChannelUseCaseFactory(PodcastChannelModule module,
      Provider<PodcastChannelRepository> podcastChannelRepositoryProvider,
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    this.module = module;
    this.podcastChannelRepositoryProvider = podcastChannelRepositoryProvider;
    this.podcastPlayedRecordRepositoryProvider = podcastPlayedRecordRepositoryProvider;
  }

  @Override
  public PodcastChannelUseCase get() {
    // Java evaluates arguments left to right, so the channel repository provider is asked before
    // the played-record provider, and both are asked again on every call.
    return providePodcastChannelUseCase(module, podcastChannelRepositoryProvider.get(), podcastPlayedRecordRepositoryProvider.get());
  }

  public static PodcastChannelModule_ProvidePodcastChannelUseCaseFactory create(
      PodcastChannelModule module,
      Provider<PodcastChannelRepository> podcastChannelRepositoryProvider,
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    return new PodcastChannelModule_ProvidePodcastChannelUseCaseFactory(module, podcastChannelRepositoryProvider, podcastPlayedRecordRepositoryProvider);
  }

  public static PodcastChannelUseCase providePodcastChannelUseCase(PodcastChannelModule instance,
      PodcastChannelRepository podcastChannelRepository,
      PodcastPlayedRecordRepository podcastPlayedRecordRepository) {
    // If the module method returns null, this throws a NullPointerException carrying the given
    // message, so neither get() nor a direct caller ever receives null.
    return Preconditions.checkNotNull(instance.providePodcastChannelUseCase(podcastChannelRepository, podcastPlayedRecordRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

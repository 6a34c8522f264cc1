/*
 * Supplies a PodcastEpisodeUseCase by combining an episode repository and a played-record
 * repository, each taken from its own provider, through PodcastEpisodeModule's
 * providePodcastEpisodeUseCase. With the sibling factories wired in, one get() walks the chain
 * from use case to repository to remote data source to PodcastApiClient. The played-record
 * repository is the same type the channel use case factory consumes.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastEpisodeModule_ProvidePodcastEpisodeUseCaseFactory implements Factory<PodcastEpisodeUseCase> {
  private final PodcastEpisodeModule module;

  private final Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider;

  private final Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider;

  public PodcastEpisodeModule_ProvidePodcastEpisodeUseCaseFactory(PodcastEpisodeModule module,
      Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider,
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    this.module = module;
    this.podcastEpisodeRepositoryProvider = podcastEpisodeRepositoryProvider;
    this.podcastPlayedRecordRepositoryProvider = podcastPlayedRecordRepositoryProvider;
  }

  @Override
  public PodcastEpisodeUseCase get() {
    // Arguments are evaluated left to right, so the episode repository, and through it its data
    // source, is resolved before the played-record repository; both are asked again on every call.
    return providePodcastEpisodeUseCase(module, podcastEpisodeRepositoryProvider.get(), podcastPlayedRecordRepositoryProvider.get());
  }

  public static PodcastEpisodeModule_ProvidePodcastEpisodeUseCaseFactory create(
      PodcastEpisodeModule module,
      Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider,
      Provider<PodcastPlayedRecordRepository> podcastPlayedRecordRepositoryProvider) {
    return new PodcastEpisodeModule_ProvidePodcastEpisodeUseCaseFactory(module, podcastEpisodeRepositoryProvider, podcastPlayedRecordRepositoryProvider);
  }

  public static PodcastEpisodeUseCase providePodcastEpisodeUseCase(PodcastEpisodeModule instance,
      PodcastEpisodeRepository podcastEpisodeRepository,
      PodcastPlayedRecordRepository podcastPlayedRecordRepository) {
    // A null use case from the module throws a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.providePodcastEpisodeUseCase(podcastEpisodeRepository, podcastPlayedRecordRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

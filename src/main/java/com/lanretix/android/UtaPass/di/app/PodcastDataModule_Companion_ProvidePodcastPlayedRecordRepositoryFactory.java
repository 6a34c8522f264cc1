/*
 * Wraps a PodcastPlayedRecordLocalDataSource in a PodcastPlayedRecordRepository by calling the
 * held PodcastDataModule.Companion. get() resolves the local source from its provider each time
 * and delegates to the static providePodcastPlayedRecordRepository, which rejects a null result.
 * create() simply passes its arguments to the constructor.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordLocalDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvidePodcastPlayedRecordRepositoryFactory implements Factory<PodcastPlayedRecordRepository> {
  private final PodcastDataModule.Companion module;

  /**
   * Only a local source is taken here, unlike the metering repository factory, which also takes a
   * remote one.
   */
  private final Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider;

  public PodcastDataModule_Companion_ProvidePodcastPlayedRecordRepositoryFactory(
      PodcastDataModule.Companion module,
      Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    this.module = module;
    this.podcastPlayedRecordLocalDataSourceProvider = podcastPlayedRecordLocalDataSourceProvider;
  }

  @Override
  public PodcastPlayedRecordRepository get() {
    // Each call reads the provider afresh, and no repository is stored between calls.
    return providePodcastPlayedRecordRepository(module, podcastPlayedRecordLocalDataSourceProvider.get());
  }

  public static PodcastDataModule_Companion_ProvidePodcastPlayedRecordRepositoryFactory create(
      PodcastDataModule.Companion module,
      Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    return new PodcastDataModule_Companion_ProvidePodcastPlayedRecordRepositoryFactory(module, podcastPlayedRecordLocalDataSourceProvider);
  }

  public static PodcastPlayedRecordRepository providePodcastPlayedRecordRepository(
      PodcastDataModule.Companion instance,
      PodcastPlayedRecordLocalDataSource podcastPlayedRecordLocalDataSource) {
    // A null repository from the companion throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePodcastPlayedRecordRepository(podcastPlayedRecordLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

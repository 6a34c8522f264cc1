/*
 * Turns a PodcastPlayedRecordLocalDataSource into a PodcastPlayedRecordRepository through
 * PodcastDataModule.providePodcastPlayedRecordRepository. Resolution is lazy: nothing is fetched
 * from the provider until get() is called, and each call fetches again and builds through the
 * module again.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordLocalDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvidePodcastPlayedRecordRepositoryFactory implements Factory<PodcastPlayedRecordRepository> {
  /**
   * This is the only dependency. Whatever this provider returns on each get() call is passed
   * straight to the module method.
   */
  private final Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider;

  public PodcastDataModule_ProvidePodcastPlayedRecordRepositoryFactory(
      Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    this.podcastPlayedRecordLocalDataSourceProvider = podcastPlayedRecordLocalDataSourceProvider;
  }

  public static PodcastDataModule_ProvidePodcastPlayedRecordRepositoryFactory create(
      Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    // Equivalent to the constructor. The component uses it to link this factory to the provider of
    // the local data source.
    return new PodcastDataModule_ProvidePodcastPlayedRecordRepositoryFactory(podcastPlayedRecordLocalDataSourceProvider);
  }

  public static PodcastPlayedRecordRepository providePodcastPlayedRecordRepository(
      PodcastPlayedRecordLocalDataSource podcastPlayedRecordLocalDataSource) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(PodcastDataModule.providePodcastPlayedRecordRepository(podcastPlayedRecordLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastPlayedRecordRepository get() {
    return providePodcastPlayedRecordRepository(podcastPlayedRecordLocalDataSourceProvider.get());
  }
}

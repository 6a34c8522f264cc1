/*
 * Produces a PodcastPlayedRecordLocalDataSource. On every get() it fetches a RoomDbManager from
 * its provider and passes it to PodcastDataModule.providePodcastPlayedRecordLocalDataSource. A
 * caller that already holds a RoomDbManager can call the static provide method directly and skip
 * the provider.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvidePodcastPlayedRecordLocalDataSourceFactory implements Factory<PodcastPlayedRecordLocalDataSource> {
  /**
   * The RoomDbManager is resolved only when get() runs, never in the constructor. Building this
   * factory therefore obtains no database manager.
   */
  private final Provider<RoomDbManager> roomDbManagerProvider;

  public PodcastDataModule_ProvidePodcastPlayedRecordLocalDataSourceFactory(
      Provider<RoomDbManager> roomDbManagerProvider) {
    this.roomDbManagerProvider = roomDbManagerProvider;
  }

  public static PodcastDataModule_ProvidePodcastPlayedRecordLocalDataSourceFactory create(
      Provider<RoomDbManager> roomDbManagerProvider) {
    return new PodcastDataModule_ProvidePodcastPlayedRecordLocalDataSourceFactory(roomDbManagerProvider);
  }

  public static PodcastPlayedRecordLocalDataSource providePodcastPlayedRecordLocalDataSource(
      RoomDbManager roomDbManager) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(PodcastDataModule.providePodcastPlayedRecordLocalDataSource(roomDbManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastPlayedRecordLocalDataSource get() {
    return providePodcastPlayedRecordLocalDataSource(roomDbManagerProvider.get());
  }
}

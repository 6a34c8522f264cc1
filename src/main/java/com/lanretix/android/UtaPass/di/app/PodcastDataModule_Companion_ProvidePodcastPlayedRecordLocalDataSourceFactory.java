/*
 * Supplies a PodcastPlayedRecordLocalDataSource by passing a RoomDbManager from its provider to
 * the held PodcastDataModule.Companion. It has the same shape as the metering local-source
 * factory, so both local sources take a RoomDbManager. Whether they share one instance depends on
 * the provider passed in.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvidePodcastPlayedRecordLocalDataSourceFactory implements Factory<PodcastPlayedRecordLocalDataSource> {
  private final PodcastDataModule.Companion module;

  private final Provider<RoomDbManager> roomDbManagerProvider;

  public PodcastDataModule_Companion_ProvidePodcastPlayedRecordLocalDataSourceFactory(
      PodcastDataModule.Companion module, Provider<RoomDbManager> roomDbManagerProvider) {
    this.module = module;
    this.roomDbManagerProvider = roomDbManagerProvider;
  }

  @Override
  public PodcastPlayedRecordLocalDataSource get() {
    // The RoomDbManager is fetched on every get(), so this factory adds no caching of its own.
    return providePodcastPlayedRecordLocalDataSource(module, roomDbManagerProvider.get());
  }

  public static PodcastDataModule_Companion_ProvidePodcastPlayedRecordLocalDataSourceFactory create(
      PodcastDataModule.Companion module, Provider<RoomDbManager> roomDbManagerProvider) {
    return new PodcastDataModule_Companion_ProvidePodcastPlayedRecordLocalDataSourceFactory(module, roomDbManagerProvider);
  }

  public static PodcastPlayedRecordLocalDataSource providePodcastPlayedRecordLocalDataSource(
      PodcastDataModule.Companion instance, RoomDbManager roomDbManager) {
    // checkNotNull throws NullPointerException with this message if the companion returns null.
    return Preconditions.checkNotNull(instance.providePodcastPlayedRecordLocalDataSource(roomDbManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

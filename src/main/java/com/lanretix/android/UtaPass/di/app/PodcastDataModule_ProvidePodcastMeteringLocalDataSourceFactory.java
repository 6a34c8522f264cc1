/*
 * Supplies a PodcastMeteringLocalDataSource by passing a RoomDbManager from its provider to the
 * static PodcastDataModule.providePodcastMeteringLocalDataSource. Only the provider is stored, so
 * create() and the constructor just capture it for get() to resolve later.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvidePodcastMeteringLocalDataSourceFactory implements Factory<PodcastMeteringLocalDataSource> {
  private final Provider<RoomDbManager> roomDbManagerProvider;

  public PodcastDataModule_ProvidePodcastMeteringLocalDataSourceFactory(
      Provider<RoomDbManager> roomDbManagerProvider) {
    this.roomDbManagerProvider = roomDbManagerProvider;
  }

  @Override
  public PodcastMeteringLocalDataSource get() {
    // Nothing is cached: each get() fetches a RoomDbManager and asks the module again.
    return providePodcastMeteringLocalDataSource(roomDbManagerProvider.get());
  }

  public static PodcastDataModule_ProvidePodcastMeteringLocalDataSourceFactory create(
      Provider<RoomDbManager> roomDbManagerProvider) {
    return new PodcastDataModule_ProvidePodcastMeteringLocalDataSourceFactory(roomDbManagerProvider);
  }

  public static PodcastMeteringLocalDataSource providePodcastMeteringLocalDataSource(
      RoomDbManager roomDbManager) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(PodcastDataModule.providePodcastMeteringLocalDataSource(roomDbManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PodcastMeteringLocalDataSource by handing a RoomDbManager from its provider to the
 * held PodcastDataModule.Companion. The provider is read only inside get(), so building the
 * factory does not build the database manager, and each get() asks the companion again.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvidePodcastMeteringLocalDataSourceFactory implements Factory<PodcastMeteringLocalDataSource> {
  private final PodcastDataModule.Companion module;

  private final Provider<RoomDbManager> roomDbManagerProvider;

  public PodcastDataModule_Companion_ProvidePodcastMeteringLocalDataSourceFactory(
      PodcastDataModule.Companion module, Provider<RoomDbManager> roomDbManagerProvider) {
    this.module = module;
    this.roomDbManagerProvider = roomDbManagerProvider;
  }

  @Override
  public PodcastMeteringLocalDataSource get() {
    // Reusing the static helper here means the instance path and the static path apply the same
    // null check.
    return providePodcastMeteringLocalDataSource(module, roomDbManagerProvider.get());
  }

  public static PodcastDataModule_Companion_ProvidePodcastMeteringLocalDataSourceFactory create(
      PodcastDataModule.Companion module, Provider<RoomDbManager> roomDbManagerProvider) {
    return new PodcastDataModule_Companion_ProvidePodcastMeteringLocalDataSourceFactory(module, roomDbManagerProvider);
  }

  public static PodcastMeteringLocalDataSource providePodcastMeteringLocalDataSource(
      PodcastDataModule.Companion instance, RoomDbManager roomDbManager) {
    // If the companion returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePodcastMeteringLocalDataSource(roomDbManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

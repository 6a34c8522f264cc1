/*
 * Assembles a MyLocalPlaylistRepository from four collaborators: the playlist, storage and media
 * local data stores plus an EventBus. get() resolves all four providers in that order and forwards
 * them to MediaDataModule.providePlaylistRepository. If the module returns null, a
 * NullPointerException is thrown. StorageLocalDataStore and MediaLocalDataStore are the types that
 * the storage and media local data store factories in this package produce, so resolving them can
 * build those stores first.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MediaDataModule_ProvidePlaylistRepositoryFactory implements Factory<MyLocalPlaylistRepository> {
  private final Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider;

  private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;

  private final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  public MediaDataModule_ProvidePlaylistRepositoryFactory(
      Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
    this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
    this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MyLocalPlaylistRepository get() {
    // Every call resolves all four providers again; if any provider throws, no repository is built
    // and the exception propagates.
    return providePlaylistRepository(
        playlistLocalDataStoreProvider.get(),
        storageLocalDataStoreProvider.get(),
        mediaLocalDataStoreProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point that does not need a factory instance. Arguments must follow the module
   * method's order: playlist store, storage store, media store, event bus.
   */
  public static MyLocalPlaylistRepository providePlaylistRepository(
      MyLocalPlaylistDataStore playlistLocalDataStore,
      StorageLocalDataStore storageLocalDataStore,
      MediaLocalDataStore mediaLocalDataStore,
      EventBus eventBus) {
    return Preconditions.checkNotNull(
        MediaDataModule.providePlaylistRepository(
            playlistLocalDataStore,
            storageLocalDataStore,
            mediaLocalDataStore,
            eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps all four providers unresolved, so dependency construction is deferred until the first
   * get(); each call returns a new factory.
   */
  public static MediaDataModule_ProvidePlaylistRepositoryFactory create(
      Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    return new MediaDataModule_ProvidePlaylistRepositoryFactory(
        playlistLocalDataStoreProvider,
        storageLocalDataStoreProvider,
        mediaLocalDataStoreProvider,
        eventBusProvider);
  }
}

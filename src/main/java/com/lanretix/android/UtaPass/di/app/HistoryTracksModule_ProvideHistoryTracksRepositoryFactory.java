/*
 * Supplies HistoryTracksRepository, which both history use cases depend on. It resolves a playlist
 * store, a media store, a storage store and an EventBus, then passes them to
 * HistoryTracksModule.provideHistoryTracksRepository. The four providers are stored at
 * construction and read only inside get().
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HistoryTracksModule_ProvideHistoryTracksRepositoryFactory implements Factory<HistoryTracksRepository> {
  /**
   * There are four providers, one for each module parameter, kept in the order the module method
   * expects.
   */
  private final Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider;

  private final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;

  private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  public HistoryTracksModule_ProvideHistoryTracksRepositoryFactory(
      Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider,
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
    this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
    this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HistoryTracksRepository get() {
    // Each call resolves all four dependencies left to right and builds a new repository, since
    // this factory holds no instance of its own.
    return provideHistoryTracksRepository(playlistLocalDataStoreProvider.get(), mediaLocalDataStoreProvider.get(), storageLocalDataStoreProvider.get(), eventBusProvider.get());
  }

  /**
   * A static entry point that matches the constructor; it does not check the providers for null.
   */
  public static HistoryTracksModule_ProvideHistoryTracksRepositoryFactory create(
      Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider,
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    return new HistoryTracksModule_ProvideHistoryTracksRepositoryFactory(playlistLocalDataStoreProvider, mediaLocalDataStoreProvider, storageLocalDataStoreProvider, eventBusProvider);
  }

  public static HistoryTracksRepository provideHistoryTracksRepository(
      MyLocalPlaylistDataStore playlistLocalDataStore, MediaLocalDataStore mediaLocalDataStore,
      StorageLocalDataStore storageLocalDataStore, EventBus eventBus) {
    // The module builds HistoryTracksRepositoryImpl over these four objects, and a null return
    // becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(HistoryTracksModule.provideHistoryTracksRepository(playlistLocalDataStore, mediaLocalDataStore, storageLocalDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

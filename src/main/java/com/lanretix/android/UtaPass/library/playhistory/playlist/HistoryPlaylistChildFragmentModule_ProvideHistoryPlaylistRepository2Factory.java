/*
 * Dagger factory for the named HistoryPlaylistRepository. It holds providers for the event bus,
 * context, database adapter and local playlist store. On get() it resolves each provider and
 * passes the values to the module method, which builds and starts a HistoryPlaylistPageRepository.
 * The factory itself caches nothing: each get() yields a newly created, already started
 * repository.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistRepository2Factory implements Factory<HistoryPlaylistRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  private final Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider;

  public HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistRepository2Factory(
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
  }

  @Override
  public HistoryPlaylistRepository get() {
    // Providers are resolved in parameter order on every call, and a new repository's onCreate
    // runs each time.
    return provideHistoryPlaylistRepository2(eventBusProvider.get(), contextProvider.get(), databaseAdapterProvider.get(), playlistLocalDataStoreProvider.get());
  }

  /**
   * Used by generated components to wire providers; construction of the repository is deferred
   * until get().
   */
  public static HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistRepository2Factory create(
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
    return new HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistRepository2Factory(eventBusProvider, contextProvider, databaseAdapterProvider, playlistLocalDataStoreProvider);
  }

  public static HistoryPlaylistRepository provideHistoryPlaylistRepository2(EventBus eventBus,
      Context context, DatabaseAdapter databaseAdapter,
      PlaylistLocalDataStore playlistLocalDataStore) {
    // Guards against a null repository from the module, throwing a NullPointerException with the
    // stated message.
    return Preconditions.checkNotNull(HistoryPlaylistChildFragmentModule.provideHistoryPlaylistRepository2(eventBus, context, databaseAdapter, playlistLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

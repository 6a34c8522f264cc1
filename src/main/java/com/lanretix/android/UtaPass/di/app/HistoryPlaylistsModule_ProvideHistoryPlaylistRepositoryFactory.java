/*
 * Creates history-playlist repositories for injection from four providers: event bus, Context,
 * database adapter and local playlist store. get() resolves all four and forwards them to the
 * module's static method, which assembles and starts the repository. A null result is turned into
 * a NullPointerException. The factory keeps no instance of its own, so each get() builds and
 * starts another repository.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HistoryPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory implements Factory<HistoryPlaylistRepository> {
  /**
   * Providers are held instead of values so that resolution waits until each get().
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  private final Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider;

  public HistoryPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory(Provider<EventBus> eventBusProvider,
                                                                       Provider<Context> contextProvider,
                                                                       Provider<DatabaseAdapter> databaseAdapterProvider,
                                                                       Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
  }

  @Override
  public HistoryPlaylistRepository get() {
    // Every call resolves all four providers and runs onCreate on a brand-new repository, so two
    // calls yield two started repositories.
    return provideHistoryPlaylistRepository(eventBusProvider.get(), contextProvider.get(), databaseAdapterProvider.get(), playlistLocalDataStoreProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static HistoryPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider, Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider) {
    return new HistoryPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory(eventBusProvider, contextProvider, databaseAdapterProvider, playlistLocalDataStoreProvider);
  }

  /** Proxies {@link HistoryPlaylistsModule#provideHistoryPlaylistRepository(EventBus, Context, DatabaseAdapter, MyLocalPlaylistDataStore)} */
  public static HistoryPlaylistRepository provideHistoryPlaylistRepository(EventBus eventBus, Context context, DatabaseAdapter databaseAdapter, MyLocalPlaylistDataStore playlistLocalDataStore) {
    // A direct route for callers that already hold the dependencies, and it also runs onCreate
    // before returning.
    return Preconditions.checkNotNull(HistoryPlaylistsModule.provideHistoryPlaylistRepository(eventBus, context, databaseAdapter, playlistLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

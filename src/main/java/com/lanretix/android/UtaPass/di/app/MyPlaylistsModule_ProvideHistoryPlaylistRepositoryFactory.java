/*
 * Supplies the named HistoryPlaylistRepository. get() pulls the EventBus, Context, DatabaseAdapter
 * and local playlist data store from four providers, in that order, and passes them to
 * MyPlaylistsModule.provideHistoryPlaylistRepository. That method constructs the repository and
 * calls onCreate() on it, so each get() yields a new, already started repository. A null result is
 * rejected with a NullPointerException.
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

public final class MyPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory implements Factory<HistoryPlaylistRepository> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    private final Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider;

    /**
     * Only stores the four providers; none is called until get(), so creating this factory has no
     * database or EventBus side effects.
     */
    public MyPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider, Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
        this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
    }

    public static MyPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider, Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider) {
        return new MyPlaylistsModule_ProvideHistoryPlaylistRepositoryFactory(eventBusProvider, contextProvider, databaseAdapterProvider, playlistLocalDataStoreProvider);
    }

    public static HistoryPlaylistRepository provideHistoryPlaylistRepository(EventBus eventBus, Context context, DatabaseAdapter databaseAdapter, MyLocalPlaylistDataStore playlistLocalDataStore) {
        return Preconditions.checkNotNull(MyPlaylistsModule.provideHistoryPlaylistRepository(eventBus, context, databaseAdapter, playlistLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HistoryPlaylistRepository get() {
        // onCreate() runs inside the module method, so two calls to get() start two repositories;
        // a caller that wants one shared instance must cache the result.
        return provideHistoryPlaylistRepository(eventBusProvider.get(), contextProvider.get(), databaseAdapterProvider.get(), playlistLocalDataStoreProvider.get());
    }
}

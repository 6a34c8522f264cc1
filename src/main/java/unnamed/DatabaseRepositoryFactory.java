package unnamed;

import android.content.Context;

public final class DatabaseRepositoryFactory implements TC0<PlaylistQueue> {
    public final Provider2<EventBus> eventBusProvider;

    public final Provider2<Context> contextProvider;

    public final Provider2<DatabaseAdapter> databaseAdapterProvider;

    public final Provider2<PlaylistLocalDataStore> playlistLocalDataStoreProvider;

    public DatabaseRepositoryFactory(
            Provider2<EventBus> eventBusProvider,
            Provider2<Context> contextProvider,
            Provider2<DatabaseAdapter> databaseAdapterProvider,
            Provider2<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
        this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
    }

    @Override
    public PlaylistQueue get() {
        return provide(eventBusProvider.get(), contextProvider.get(), databaseAdapterProvider.get(), playlistLocalDataStoreProvider.get());
    }

    public static DatabaseRepositoryFactory create(
            Provider2<EventBus> eventBusProvider,
            Provider2<Context> contextProvider,
            Provider2<DatabaseAdapter> databaseAdapterProvider,
            Provider2<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
        return new DatabaseRepositoryFactory(eventBusProvider, contextProvider, databaseAdapterProvider, playlistLocalDataStoreProvider);
    }

    public static PlaylistQueue provide(EventBus eventBus, Context context, DatabaseAdapter databaseAdapter, PlaylistLocalDataStore playlistLocalDataStore) {
        return FL2.c(PlaylistModule.providePlaylistQueue(eventBus, context, databaseAdapter, playlistLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

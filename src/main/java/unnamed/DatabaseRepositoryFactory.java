/*
 * Dagger factory producing a PlaylistQueue from four dependencies: an EventBus, an Android
 * Context, a DatabaseAdapter and a PlaylistLocalDataStore. get resolves each provider in that
 * order and passes the results to the static provide. provide delegates construction to
 * PlaylistModule.providePlaylistQueue and rejects a null result. create only wraps the
 * constructor; provide can also be called directly with instances already in hand.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistLocalDataStore;

public final class DatabaseRepositoryFactory implements Factory<PlaylistQueue> {
    public final Provider<EventBus> eventBusProvider;

    public final Provider<Context> contextProvider;

    public final Provider<DatabaseAdapter> databaseAdapterProvider;

    public final Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider;

    public DatabaseRepositoryFactory(
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<DatabaseAdapter> databaseAdapterProvider,
            Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
        this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
    }

    @Override
    public PlaylistQueue get() {
        // Every call asks each provider again, so whether instances are shared depends on how
        // those providers are scoped, not on this factory.
        return provide(eventBusProvider.get(), contextProvider.get(), databaseAdapterProvider.get(), playlistLocalDataStoreProvider.get());
    }

    public static DatabaseRepositoryFactory create(
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<DatabaseAdapter> databaseAdapterProvider,
            Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
        return new DatabaseRepositoryFactory(eventBusProvider, contextProvider, databaseAdapterProvider, playlistLocalDataStoreProvider);
    }

    public static PlaylistQueue provide(EventBus eventBus, Context context, DatabaseAdapter databaseAdapter, PlaylistLocalDataStore playlistLocalDataStore) {
        // A null from the module method becomes a NullPointerException carrying this message
        // instead of being returned.
        return Preconditions.checkNotNull(PlaylistModule.providePlaylistQueue(eventBus, context, databaseAdapter, playlistLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that builds a PlaylistDataSource2 by passing a Context and a DatabaseManager,
 * each taken from its provider, to AppModule3.providePlaylistLocalDataStore.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextDatabaseFactory implements Factory<PlaylistDataSource2> {

    public final Provider<Context> contextProvider;
    public final Provider<DatabaseManager> databaseAdapterProvider;

    public ContextDatabaseFactory(Provider<Context> contextProvider, Provider<DatabaseManager> databaseAdapterProvider) {
        this.contextProvider = contextProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static ContextDatabaseFactory create(Provider<Context> contextProvider, Provider<DatabaseManager> databaseAdapterProvider) {
        return new ContextDatabaseFactory(contextProvider, databaseAdapterProvider);
    }

    public static PlaylistDataSource2 provideDatabase(Context context, DatabaseManager databaseManager) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(AppModule3.providePlaylistLocalDataStore(context, databaseManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaylistDataSource2 get() {
        // Both providers are resolved on every call, and the factory keeps no instance of its own.
        return provideDatabase(this.contextProvider.get(), this.databaseAdapterProvider.get());
    }
}

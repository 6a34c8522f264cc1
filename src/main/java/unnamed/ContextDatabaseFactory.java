package unnamed;

import android.content.Context;

/**
 * Each get() asks both providers again and builds the result through provideDatabase.
 */
public final class ContextDatabaseFactory implements Factory<PlaylistDataSource2> {

    public final Provider3<Context> contextProvider;
    public final Provider3<DatabaseManager> databaseAdapterProvider;

    public ContextDatabaseFactory(Provider3<Context> contextProvider, Provider3<DatabaseManager> databaseAdapterProvider) {
        this.contextProvider = contextProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static ContextDatabaseFactory create(Provider3<Context> contextProvider, Provider3<DatabaseManager> databaseAdapterProvider) {
        return new ContextDatabaseFactory(contextProvider, databaseAdapterProvider);
    }

    public static PlaylistDataSource2 provideDatabase(Context context, DatabaseManager databaseManager) {
        // The result from AppModule3.providePlaylistLocalDataStore passes through a not-null check
        // with this message, so get() is not meant to return null.
        return Preconditions3.checkNotNull(AppModule3.providePlaylistLocalDataStore(context, databaseManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaylistDataSource2 get() {
        return provideDatabase(this.contextProvider.get(), this.databaseAdapterProvider.get());
    }
}

package unnamed;

import android.content.Context;

/**
 * Builds the ListingSource through RepositoryModule.provideV5PlaylistRepository on every get()
 * call, with no caching.
 */
public final class DatabaseServiceFactory implements Factory<ListingSource> {
    public final Provider3<Context> contextProvider;

    public final Provider3<DatabaseManager> databaseAdapterProvider;

    public DatabaseServiceFactory(Provider3<Context> contextProvider, Provider3<DatabaseManager> databaseAdapterProvider) {
        this.contextProvider = contextProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseServiceFactory create(Provider3<Context> contextProvider, Provider3<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseServiceFactory(contextProvider, databaseAdapterProvider);
    }

    public static ListingSource provideDatabase(Context context, DatabaseManager databaseAdapter) {
        // A null repository fails here with the message rather than being returned.
        return Preconditions3.checkNotNull(RepositoryModule.provideV5PlaylistRepository(context, databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListingSource get() {
        return provideDatabase(this.contextProvider.get(), this.databaseAdapterProvider.get());
    }
}

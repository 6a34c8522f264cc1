/*
 * Dagger factory that supplies a ListingSource. Each get() pulls a Context and a DatabaseManager
 * from their providers and hands them to RepositoryModule.provideV5PlaylistRepository.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseServiceFactory implements Factory<ListingSource> {
    public final Provider<Context> contextProvider;

    public final Provider<DatabaseManager> databaseAdapterProvider;

    public DatabaseServiceFactory(Provider<Context> contextProvider, Provider<DatabaseManager> databaseAdapterProvider) {
        this.contextProvider = contextProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseServiceFactory create(Provider<Context> contextProvider, Provider<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseServiceFactory(contextProvider, databaseAdapterProvider);
    }

    /**
     * Static so the same construction can run without providers. Preconditions.checkNotNull throws
     * a NullPointerException with the given message if the module returns null.
     */
    public static ListingSource provideDatabase(Context context, DatabaseManager databaseAdapter) {
        return Preconditions.checkNotNull(RepositoryModule.provideV5PlaylistRepository(context, databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListingSource get() {
        // Both providers are queried on every call and nothing is cached here, so how often an
        // instance is reused depends on the providers.
        return provideDatabase(this.contextProvider.get(), this.databaseAdapterProvider.get());
    }
}

/*
 * Dagger factory that builds a Database2 by taking a DatabaseManager from its provider and handing
 * it to DatabaseModule.provideDatabase.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory2 implements Factory<Database2> {
    public final Provider<DatabaseManager> databaseAdapterProvider;

    public DatabaseFactory2(Provider<DatabaseManager> databaseAdapterProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseFactory2 create(Provider<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseFactory2(databaseAdapterProvider);
    }

    public static Database2 provideDatabase(DatabaseManager databaseAdapter) {
        // A null from the module method fails here at once with this message instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(DatabaseModule.provideDatabase(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Database2 get() {
        // Each call pulls a DatabaseManager from the provider and calls the module method again;
        // this factory keeps no instance.
        return provideDatabase(databaseAdapterProvider.get());
    }
}

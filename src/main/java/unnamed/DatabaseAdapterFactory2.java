/*
 * Dagger factory that builds a FirstShuffleSongLocalDataStore: get takes a DatabaseManager from
 * the provider and passes it to FirstShuffleSongModule.provideFirstShuffleSongDataStore.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStore;

public final class DatabaseAdapterFactory2
implements Factory<FirstShuffleSongLocalDataStore> {
    public final Provider<DatabaseManager> databaseAdapterProvider;

    public DatabaseAdapterFactory2(Provider<DatabaseManager> databaseAdapterProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseAdapterFactory2 create(Provider<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseAdapterFactory2(databaseAdapterProvider);
    }

    public static FirstShuffleSongLocalDataStore provideDatabase(DatabaseManager databaseAdapter) {
        // A null result from the module method throws a NullPointerException with this message
        // instead of reaching injection sites.
        return Preconditions.checkNotNull(FirstShuffleSongModule.provideFirstShuffleSongDataStore(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirstShuffleSongLocalDataStore get() {
        // The provider is queried on every call, so whether the DatabaseManager is reused depends
        // on how that provider is scoped.
        return DatabaseAdapterFactory2.provideDatabase(this.databaseAdapterProvider.get());
    }
}

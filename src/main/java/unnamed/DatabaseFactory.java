/*
 * Dagger factory for ItemHolder: get fetches a DatabaseManager from its provider and passes it,
 * with the module, to provideDatabase, which delegates to the module's createItemHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<ItemHolder> {
    public final DatabaseModule module;
    public final Provider<DatabaseManager> databaseAdapterProvider;

    public DatabaseFactory(DatabaseModule module, Provider<DatabaseManager> databaseAdapterProvider) {
        this.module = module;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseFactory create(DatabaseModule module, Provider<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseFactory(module,databaseAdapterProvider);
    }


    /**
     * A null result from createItemHolder is turned into a NullPointerException with the message
     * shown, so callers of get never receive null.
     */
    public static ItemHolder provideDatabase(DatabaseModule instance,DatabaseManager databaseAdapter) {
        return Preconditions.checkNotNull(instance.createItemHolder(databaseAdapter),"Cannot return null from a non-@Nullable @Provides method");
    }




    /**
     * A DatabaseManager is requested from the provider on each call, so whether it is shared
     * depends on that provider's scope.
     */
    @Override
    public ItemHolder get() {
        return provideDatabase(this.module,this.databaseAdapterProvider.get());
    }
}

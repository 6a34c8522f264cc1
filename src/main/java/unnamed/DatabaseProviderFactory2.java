/*
 * Supplies Database2 instances in the Dagger factory style. get pulls a DatabaseManager from its
 * provider and passes it, with the module, to provideDatabase, which asks the module to build the
 * database. A null build result is rejected with a NullPointerException through
 * Preconditions.checkNotNull. Nothing is cached here, so each get call builds again unless the
 * module reuses an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseProviderFactory2 implements Factory<Database2> {
  public final DatabaseModule.DatabaseModuleContract module;

  public final Provider<DatabaseManager> databaseAdapterProvider;

  public DatabaseProviderFactory2(DatabaseModule.DatabaseModuleContract module,
      Provider<DatabaseManager> databaseAdapterProvider) {
    this.module = module;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  public static DatabaseProviderFactory2 create(DatabaseModule.DatabaseModuleContract module,
      Provider<DatabaseManager> databaseAdapterProvider) {
    return new DatabaseProviderFactory2(module, databaseAdapterProvider);
  }

  public static Database2 provideDatabase(DatabaseModule.DatabaseModuleContract instance,
      DatabaseManager databaseAdapter) {
    return Preconditions.checkNotNull(instance.buildDatabase(databaseAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Database2 get() {
    // The manager provider is queried on each call, so its own scoping decides whether the same
    // manager is shared.
    return provideDatabase(module, databaseAdapterProvider.get());
  }
}

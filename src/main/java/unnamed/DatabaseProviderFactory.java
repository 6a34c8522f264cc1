/*
 * Supplies a RecentlyPlayInfoLocalDataStore through Dagger's Factory contract. The factory keeps
 * the module and three providers. Each get() pulls a value from every provider and passes them all
 * to provideCache, which asks the module to create the store and rejects a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseProviderFactory implements Factory<RecentlyPlayInfoLocalDataStore> {
   public final LocalDataStoreModuleKt.Companion module;
   public final Provider<DatabaseManager> databaseAdapterProvider;
   public final Provider<Context> contextProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;

   public DatabaseProviderFactory(LocalDataStoreModuleKt.Companion module, Provider<DatabaseManager> databaseAdapterProvider, Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
      this.module = module;
      this.databaseAdapterProvider = databaseAdapterProvider;
      this.contextProvider = contextProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
   }

   public static DatabaseProviderFactory create(LocalDataStoreModuleKt.Companion module, Provider<DatabaseManager> databaseAdapterProvider, Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
      return new DatabaseProviderFactory(module, databaseAdapterProvider, contextProvider, loginRepositoryProvider);
   }

   /**
    * Static, so it can be called without a factory instance. Preconditions.checkNotNull throws
    * NullPointerException with the given message when createLocalDataStore returns null.
    */
   public static RecentlyPlayInfoLocalDataStore provideCache(LocalDataStoreModuleKt.Companion instance, DatabaseManager databaseAdapter, Context context, LoginRepository loginRepository) {
      return Preconditions.checkNotNull(instance.createLocalDataStore(databaseAdapter, context, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public RecentlyPlayInfoLocalDataStore get() {
      // Each call reads all three providers again and calls createLocalDataStore again; nothing is
      // cached here.
      return provideCache(this.module, this.databaseAdapterProvider.get(), this.contextProvider.get(), this.loginRepositoryProvider.get());
   }
}

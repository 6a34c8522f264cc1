/*
 * Dagger factory for a RecentlyPlayInfoLocalDataStore. get pulls a DatabaseManager, a Context and
 * a LoginRepository from its providers and hands them to provide, which delegates to
 * LocalDataStoreModuleKt.provideLocalDataStore. provide can also be called directly with ready
 * values.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseAdapterFactory implements Factory<RecentlyPlayInfoLocalDataStore> {
  public final Provider<DatabaseManager> databaseAdapterProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public DatabaseAdapterFactory(Provider<DatabaseManager> databaseAdapterProvider,
      Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RecentlyPlayInfoLocalDataStore get() {
    // A store is requested from the module function on every call; this factory keeps none.
    return provide(databaseAdapterProvider.get(), contextProvider.get(), loginRepositoryProvider.get());
  }

  public static DatabaseAdapterFactory create(Provider<DatabaseManager> databaseAdapterProvider,
      Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new DatabaseAdapterFactory(databaseAdapterProvider, contextProvider, loginRepositoryProvider);
  }

  public static RecentlyPlayInfoLocalDataStore provide(DatabaseManager databaseAdapter,
      Context context, LoginRepository loginRepository) {
    // checkNotNull turns a null from provideLocalDataStore into a NullPointerException with this
    // message, so callers never receive a null store.
    return Preconditions.checkNotNull(LocalDataStoreModuleKt.provideLocalDataStore(databaseAdapter, context, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

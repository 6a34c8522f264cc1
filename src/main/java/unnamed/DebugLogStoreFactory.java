/*
 * Dagger factory that builds a DebugLogStore by pulling a DebugLogDatabase from its provider and
 * passing it to DebugLogModule.provideDebugLogDao. Each get call queries the provider again, so
 * whether the same database is reused depends on that provider. The static create and
 * provideDebugLogStore methods let generated code build the factory or the store directly.
 */
package unnamed;

import com.zalleto.karuta.data.debuglog.database.DebugLogDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugLogStoreFactory implements Factory<DebugLogStore> {
  public final Provider<DebugLogDatabase> debugLogDatabaseProvider;

  public DebugLogStoreFactory(Provider<DebugLogDatabase> debugLogDatabaseProvider) {
    this.debugLogDatabaseProvider = debugLogDatabaseProvider;
  }

  @Override
  public DebugLogStore get() {
    return provideDebugLogStore(debugLogDatabaseProvider.get());
  }

  public static DebugLogStoreFactory create(
      Provider<DebugLogDatabase> debugLogDatabaseProvider) {
    return new DebugLogStoreFactory(debugLogDatabaseProvider);
  }

  public static DebugLogStore provideDebugLogStore(DebugLogDatabase debugLogDatabase) {
    // checkNotNull throws with this message if the module returns null, so a caller never receives
    // a null store.
    return Preconditions.checkNotNull(DebugLogModule.provideDebugLogDao(debugLogDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

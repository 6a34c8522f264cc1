package unnamed;

import com.zalleto.karuta.data.debuglog.database.DebugLogDatabase;

public final class DebugLogStoreFactory implements TC0<DebugLogStore> {
  public final ZQ2<DebugLogDatabase> debugLogDatabaseProvider;

  public DebugLogStoreFactory(ZQ2<DebugLogDatabase> debugLogDatabaseProvider) {
    this.debugLogDatabaseProvider = debugLogDatabaseProvider;
  }

  @Override
  public DebugLogStore get() {
    // Each get() reads the database from its provider and builds the store again; this class keeps
    // no instance.
    return provideDebugLogStore(debugLogDatabaseProvider.get());
  }

  public static DebugLogStoreFactory create(
      ZQ2<DebugLogDatabase> debugLogDatabaseProvider) {
    return new DebugLogStoreFactory(debugLogDatabaseProvider);
  }

  public static DebugLogStore provideDebugLogStore(DebugLogDatabase debugLogDatabase) {
    // The result is passed to FL2.c with a message saying a non-@Nullable @Provides method must
    // not return null.
    return FL2.c(DebugLogModule.provideDebugLogDao(debugLogDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DebugLogDao from a DebugLogDatabase. get() fetches the database from its provider and
 * passes it to the static helper, which calls the static
 * DebugLogInterceptionModule.provideDebugLogDao. No module instance is held, because that method
 * is called statically.
 */
package com.lanretix.android.UtaPass.di.app;

import com.zalleto.karuta.data.debuglog.database.DebugLogDao;
import com.zalleto.karuta.data.debuglog.database.DebugLogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugLogInterceptionModule_ProvideDebugLogDaoFactory implements Factory<DebugLogDao> {
  private final Provider<DebugLogDatabase> debugLogDatabaseProvider;

  public DebugLogInterceptionModule_ProvideDebugLogDaoFactory(
      Provider<DebugLogDatabase> debugLogDatabaseProvider) {
    this.debugLogDatabaseProvider = debugLogDatabaseProvider;
  }

  @Override
  public DebugLogDao get() {
    return provideDebugLogDao(debugLogDatabaseProvider.get());
  }

  public static DebugLogInterceptionModule_ProvideDebugLogDaoFactory create(
      Provider<DebugLogDatabase> debugLogDatabaseProvider) {
    return new DebugLogInterceptionModule_ProvideDebugLogDaoFactory(debugLogDatabaseProvider);
  }

  public static DebugLogDao provideDebugLogDao(DebugLogDatabase database) {
    // A null DAO from the module becomes a NullPointerException carrying this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(DebugLogInterceptionModule.provideDebugLogDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

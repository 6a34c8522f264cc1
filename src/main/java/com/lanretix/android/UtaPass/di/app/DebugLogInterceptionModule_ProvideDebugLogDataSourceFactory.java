/*
 * Supplies a DebugLogLocalDataSource built on a DAO. get() obtains a DebugLogDao from its
 * provider, and the static helper passes it to the static DebugLogInterceptionModule method and
 * throws NullPointerException on a null result.
 */
package com.lanretix.android.UtaPass.di.app;

import com.zalleto.karuta.data.debuglog.dataSource.DebugLogLocalDataSource;
import com.zalleto.karuta.data.debuglog.database.DebugLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugLogInterceptionModule_ProvideDebugLogDataSourceFactory implements Factory<DebugLogLocalDataSource> {
  /**
   * Held as a Provider and resolved only inside get(), so constructing this factory does not
   * obtain a DAO.
   */
  private final Provider<DebugLogDao> debugLogDaoProvider;

  public DebugLogInterceptionModule_ProvideDebugLogDataSourceFactory(
      Provider<DebugLogDao> debugLogDaoProvider) {
    this.debugLogDaoProvider = debugLogDaoProvider;
  }

  @Override
  public DebugLogLocalDataSource get() {
    return provideDebugLogDataSource(debugLogDaoProvider.get());
  }

  public static DebugLogInterceptionModule_ProvideDebugLogDataSourceFactory create(
      Provider<DebugLogDao> debugLogDaoProvider) {
    return new DebugLogInterceptionModule_ProvideDebugLogDataSourceFactory(debugLogDaoProvider);
  }

  public static DebugLogLocalDataSource provideDebugLogDataSource(DebugLogDao debugLogDao) {
    return Preconditions.checkNotNull(DebugLogInterceptionModule.provideDebugLogDataSource(debugLogDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

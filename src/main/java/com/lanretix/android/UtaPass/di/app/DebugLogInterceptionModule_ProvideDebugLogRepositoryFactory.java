/*
 * Supplies a DebugLogRepository to the Dagger graph by taking a DebugLogLocalDataSource from its
 * provider and passing it to DebugLogInterceptionModule.provideDebugLogRepository. The result can
 * come from get() or straight from the static method.
 */
package com.lanretix.android.UtaPass.di.app;

import com.zalleto.karuta.data.debuglog.dataSource.DebugLogLocalDataSource;
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugLogInterceptionModule_ProvideDebugLogRepositoryFactory implements Factory<DebugLogRepository> {
  private final Provider<DebugLogLocalDataSource> debugLogLocalDataSourceProvider;

  public DebugLogInterceptionModule_ProvideDebugLogRepositoryFactory(
      Provider<DebugLogLocalDataSource> debugLogLocalDataSourceProvider) {
    this.debugLogLocalDataSourceProvider = debugLogLocalDataSourceProvider;
  }

  @Override
  public DebugLogRepository get() {
    // This factory keeps no instance, so every call asks the provider again and runs the module
    // method again.
    return provideDebugLogRepository(debugLogLocalDataSourceProvider.get());
  }

  public static DebugLogInterceptionModule_ProvideDebugLogRepositoryFactory create(
      Provider<DebugLogLocalDataSource> debugLogLocalDataSourceProvider) {
    return new DebugLogInterceptionModule_ProvideDebugLogRepositoryFactory(debugLogLocalDataSourceProvider);
  }

  public static DebugLogRepository provideDebugLogRepository(
      DebugLogLocalDataSource debugLogLocalDataSource) {
    // If the module returns null, this throws a NullPointerException with this message, so the
    // null never reaches the graph.
    return Preconditions.checkNotNull(DebugLogInterceptionModule.provideDebugLogRepository(debugLogLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DebugLogSink by taking a DebugLogRepository from its provider and passing it to
 * DebugLogInterceptionModule.provideDebugLogSink, so the sink depends on whatever repository the
 * graph binds.
 */
package com.lanretix.android.UtaPass.di.app;

import com.zalleto.karuta.data.debuglog.interceptor.DebugLogSink;
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugLogInterceptionModule_ProvideDebugLogSinkFactory implements Factory<DebugLogSink> {
  private final Provider<DebugLogRepository> debugLogRepositoryProvider;

  public DebugLogInterceptionModule_ProvideDebugLogSinkFactory(
      Provider<DebugLogRepository> debugLogRepositoryProvider) {
    this.debugLogRepositoryProvider = debugLogRepositoryProvider;
  }

  @Override
  public DebugLogSink get() {
    // Each call fetches a repository and builds a new result through the module, and nothing is
    // kept here.
    return provideDebugLogSink(debugLogRepositoryProvider.get());
  }

  public static DebugLogInterceptionModule_ProvideDebugLogSinkFactory create(
      Provider<DebugLogRepository> debugLogRepositoryProvider) {
    return new DebugLogInterceptionModule_ProvideDebugLogSinkFactory(debugLogRepositoryProvider);
  }

  public static DebugLogSink provideDebugLogSink(DebugLogRepository debugLogRepository) {
    // A null from the module fails at once with a NullPointerException and is never injected.
    return Preconditions.checkNotNull(DebugLogInterceptionModule.provideDebugLogSink(debugLogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

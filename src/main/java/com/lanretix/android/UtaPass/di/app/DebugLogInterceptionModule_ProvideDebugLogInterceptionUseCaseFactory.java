/*
 * Supplies a DebugLogInterceptionUseCase from two dependencies, a DebugLogRepository and a
 * DebugLogSink. get() resolves both providers and passes them to the static helper, which calls
 * the static DebugLogInterceptionModule method and throws NullPointerException if it returns null.
 * No module instance is kept.
 */
package com.lanretix.android.UtaPass.di.app;

import com.zalleto.karuta.data.debuglog.interceptor.DebugLogSink;
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository;
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugLogInterceptionModule_ProvideDebugLogInterceptionUseCaseFactory implements Factory<DebugLogInterceptionUseCase> {
  private final Provider<DebugLogRepository> debugLogRepositoryProvider;

  private final Provider<DebugLogSink> debugLogSinkProvider;

  public DebugLogInterceptionModule_ProvideDebugLogInterceptionUseCaseFactory(
      Provider<DebugLogRepository> debugLogRepositoryProvider,
      Provider<DebugLogSink> debugLogSinkProvider) {
    this.debugLogRepositoryProvider = debugLogRepositoryProvider;
    this.debugLogSinkProvider = debugLogSinkProvider;
  }

  @Override
  public DebugLogInterceptionUseCase get() {
    // The repository is resolved before the sink, because Java evaluates arguments left to right.
    // Each get() requests both again, so nothing from a previous call is reused here.
    return provideDebugLogInterceptionUseCase(debugLogRepositoryProvider.get(), debugLogSinkProvider.get());
  }

  public static DebugLogInterceptionModule_ProvideDebugLogInterceptionUseCaseFactory create(
      Provider<DebugLogRepository> debugLogRepositoryProvider,
      Provider<DebugLogSink> debugLogSinkProvider) {
    return new DebugLogInterceptionModule_ProvideDebugLogInterceptionUseCaseFactory(debugLogRepositoryProvider, debugLogSinkProvider);
  }

  /**
   * Parameter order is repository then sink, matching the module method.
   */
  public static DebugLogInterceptionUseCase provideDebugLogInterceptionUseCase(
      DebugLogRepository repository, DebugLogSink sink) {
    return Preconditions.checkNotNull(DebugLogInterceptionModule.provideDebugLogInterceptionUseCase(repository, sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}

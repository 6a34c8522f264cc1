/*
 * Builds a UseCaseExecutor from the module, a Context and the main Handler. get() resolves the
 * Context at once but passes the Handler provider itself, so the module decides when, or whether,
 * to obtain the Handler. The static helper makes the module call and rejects a null result with
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;
import android.os.Handler;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUseCaseExecutorFactory implements Factory<UseCaseExecutor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider rather than a Handler because provideUseCaseExecutor takes a
   * Provider<Handler> and receives it unresolved.
   */
  private final Provider<Handler> mainHandlerProvider;

  public AppModule_ProvideUseCaseExecutorFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Handler> mainHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  @Override
  public UseCaseExecutor get() {
    return provideUseCaseExecutor(module, contextProvider.get(), mainHandlerProvider);
  }

  public static AppModule_ProvideUseCaseExecutorFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Handler> mainHandlerProvider) {
    return new AppModule_ProvideUseCaseExecutorFactory(module, contextProvider, mainHandlerProvider);
  }

  public static UseCaseExecutor provideUseCaseExecutor(AppModule instance, Context context,
      Provider<Handler> mainHandler) {
    return Preconditions.checkNotNull(instance.provideUseCaseExecutor(context, mainHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

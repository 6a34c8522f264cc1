/*
 * Produces the main Handler. Each get() obtains a Context and passes it, with the stored module,
 * to the static helper, which calls the module's providerMainHandler and throws
 * NullPointerException on a null result.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderMainHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  /**
   * Resolved on every get() call, not at construction, so a Context is looked up only when a
   * Handler is requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProviderMainHandlerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Handler get() {
    return providerMainHandler(module, contextProvider.get());
  }

  public static AppModule_ProviderMainHandlerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProviderMainHandlerFactory(module, contextProvider);
  }

  public static Handler providerMainHandler(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providerMainHandler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

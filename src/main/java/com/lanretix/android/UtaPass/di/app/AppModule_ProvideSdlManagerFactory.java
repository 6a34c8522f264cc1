/*
 * Supplies an SdlManager by calling the provider method on a specific AppModule instance, using a
 * Context drawn from its provider, and rejects a null result with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.SdlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSdlManagerFactory implements Factory<SdlManager> {
  /**
   * Needed because provideSdlManager is called on an instance, not statically.
   */
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSdlManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SdlManager get() {
    // The Context is fetched on each get(), not at construction, and no manager is kept between
    // calls.
    return provideSdlManager(module, contextProvider.get());
  }

  public static AppModule_ProvideSdlManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSdlManagerFactory(module, contextProvider);
  }

  public static SdlManager provideSdlManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSdlManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.SdlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance of its own. Each get() resolves the context and calls the module method again.
 */
public final class AppModule_ProvideSdlManagerFactory implements Factory<SdlManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSdlManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdlManager get() {
    return provideSdlManager(contextProvider.get());
  }

  public static AppModule_ProvideSdlManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSdlManagerFactory(contextProvider);
  }

  public static SdlManager provideSdlManager(Context context) {
    // If the module returns null, this throws instead of injecting null.
    return Preconditions.checkNotNull(AppModule.provideSdlManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

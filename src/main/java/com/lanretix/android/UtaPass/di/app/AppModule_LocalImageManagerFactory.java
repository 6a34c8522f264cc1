/*
 * Supplies a LocalImageManager by asking AppModule.localImageManager for one, passing the current
 * Context. get() fetches the Context from its provider on each call, so any reuse of instances
 * depends on a scope applied around this factory, not on this class.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.LocalImageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_LocalImageManagerFactory implements Factory<LocalImageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_LocalImageManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_LocalImageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_LocalImageManagerFactory(module, contextProvider);
  }

  public static LocalImageManager localImageManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.localImageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalImageManager get() {
    return localImageManager(module, contextProvider.get());
  }
}

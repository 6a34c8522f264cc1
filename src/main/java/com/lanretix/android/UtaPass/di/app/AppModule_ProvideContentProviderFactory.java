/*
 * Obtains the app's own ContentProvider type from AppModule.provideContentProvider, passing a
 * Context. get() resolves the Context each time and checks the module's result for null before
 * returning it.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.ContentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentProviderFactory implements Factory<ContentProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideContentProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideContentProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideContentProviderFactory(module, contextProvider);
  }

  /**
   * A module method that returns null makes this throw NullPointerException rather than hand null
   * to a caller.
   */
  public static ContentProvider provideContentProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideContentProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentProvider get() {
    // Nothing is cached here: two get() calls run the module method twice unless a scoped wrapper
    // sits around this factory.
    return provideContentProvider(module, contextProvider.get());
  }
}

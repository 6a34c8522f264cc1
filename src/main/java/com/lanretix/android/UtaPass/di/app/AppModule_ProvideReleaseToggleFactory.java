/*
 * Supplies a ReleaseToggle from AppModule.provideReleaseToggle, passing a Context that get()
 * resolves on each call. The module's result must be non-null; otherwise get() throws
 * NullPointerException with the message shown.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.toggle.release.ReleaseToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReleaseToggleFactory implements Factory<ReleaseToggle> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideReleaseToggleFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideReleaseToggleFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideReleaseToggleFactory(module, contextProvider);
  }

  /**
   * The null check here is the only logic this class adds on top of the module method.
   */
  public static ReleaseToggle provideReleaseToggle(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideReleaseToggle(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReleaseToggle get() {
    // Each call reaches the module again, so callers share a ReleaseToggle only if a scope is
    // applied to this binding.
    return provideReleaseToggle(module, contextProvider.get());
  }
}

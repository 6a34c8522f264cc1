/*
 * Provides a PlayerPreference by calling AppModule.providePlayerPreference with a Context taken
 * from its provider. get() resolves that Context on every call and throws NullPointerException if
 * the module returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.preference.PlayerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlayerPreferenceFactory implements Factory<PlayerPreference> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlayerPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidePlayerPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePlayerPreferenceFactory(module, contextProvider);
  }

  /**
   * This static helper lets a caller that already holds a Context reach the module with the same
   * null check.
   */
  public static PlayerPreference providePlayerPreference(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePlayerPreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlayerPreference get() {
    // The Context is looked up at call time, not at construction, so the factory can be built
    // before the Context binding is ready to deliver.
    return providePlayerPreference(module, contextProvider.get());
  }
}

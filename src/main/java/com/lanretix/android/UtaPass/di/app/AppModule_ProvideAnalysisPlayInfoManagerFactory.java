/*
 * Supplies AnalysisPlayInfoManager instances to Dagger by calling AppModule's provider method with
 * a SystemPreference fetched from its Provider on each get(). The static
 * provideAnalysisPlayInfoManager lets callers take the same path without a factory instance, and
 * it rejects a null result with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalysisPlayInfoManagerFactory implements Factory<AnalysisPlayInfoManager> {
  private final AppModule module;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public AppModule_ProvideAnalysisPlayInfoManagerFactory(AppModule module, Provider<SystemPreference> systemPreferenceProvider) {
    this.module = module;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  public static AppModule_ProvideAnalysisPlayInfoManagerFactory create(AppModule module, Provider<SystemPreference> systemPreferenceProvider) {
    return new AppModule_ProvideAnalysisPlayInfoManagerFactory(module, systemPreferenceProvider);
  }

  public static AnalysisPlayInfoManager provideAnalysisPlayInfoManager(AppModule instance, SystemPreference systemPreference) {
    AnalysisPlayInfoManager manager = instance.provideAnalysisPlayInfoManager(systemPreference);
    return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalysisPlayInfoManager get() {
    // No caching happens here: every get() asks the module again, so any reuse of one manager
    // depends on how the component wraps this factory.
    return provideAnalysisPlayInfoManager(module, systemPreferenceProvider.get());
  }
}

/*
 * Dagger factory for ToggleTooltipPreferenceUseCase built on one AppManager provider. create
 * stores the provider, while get resolves it at call time and passes it through newInstance to the
 * constructor, returning a new use case on each call.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleTooltipPreferenceUseCase_Factory implements Factory<ToggleTooltipPreferenceUseCase> {
  private final Provider<AppManager> appManagerProvider;

  public ToggleTooltipPreferenceUseCase_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ToggleTooltipPreferenceUseCase get() {
    return newInstance(appManagerProvider.get());
  }

  public static ToggleTooltipPreferenceUseCase_Factory create(
      Provider<AppManager> appManagerProvider) {
    return new ToggleTooltipPreferenceUseCase_Factory(appManagerProvider);
  }

  public static ToggleTooltipPreferenceUseCase newInstance(AppManager appManager) {
    return new ToggleTooltipPreferenceUseCase(appManager);
  }
}

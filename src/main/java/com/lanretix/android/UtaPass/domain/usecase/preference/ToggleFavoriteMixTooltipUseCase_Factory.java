/*
 * Dagger factory for ToggleFavoriteMixTooltipUseCase that holds one AppManager provider. The
 * provider is resolved only inside get, once per call, and the result goes through newInstance to
 * the constructor, so every get produces a separate use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleFavoriteMixTooltipUseCase_Factory implements Factory<ToggleFavoriteMixTooltipUseCase> {
  private final Provider<AppManager> appManagerProvider;

  public ToggleFavoriteMixTooltipUseCase_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ToggleFavoriteMixTooltipUseCase get() {
    return newInstance(appManagerProvider.get());
  }

  public static ToggleFavoriteMixTooltipUseCase_Factory create(
      Provider<AppManager> appManagerProvider) {
    return new ToggleFavoriteMixTooltipUseCase_Factory(appManagerProvider);
  }

  public static ToggleFavoriteMixTooltipUseCase newInstance(AppManager appManager) {
    return new ToggleFavoriteMixTooltipUseCase(appManager);
  }
}

/*
 * Dagger factory for ToggleDownloadAllTooltipUseCase with one AppManager provider. create stores
 * it, and get resolves it on every call and passes it to newInstance, which calls the constructor,
 * so each get yields a new use case and nothing is cached.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleDownloadAllTooltipUseCase_Factory implements Factory<ToggleDownloadAllTooltipUseCase> {
  private final Provider<AppManager> appManagerProvider;

  public ToggleDownloadAllTooltipUseCase_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ToggleDownloadAllTooltipUseCase get() {
    return newInstance(appManagerProvider.get());
  }

  public static ToggleDownloadAllTooltipUseCase_Factory create(
      Provider<AppManager> appManagerProvider) {
    return new ToggleDownloadAllTooltipUseCase_Factory(appManagerProvider);
  }

  public static ToggleDownloadAllTooltipUseCase newInstance(AppManager appManager) {
    return new ToggleDownloadAllTooltipUseCase(appManager);
  }
}

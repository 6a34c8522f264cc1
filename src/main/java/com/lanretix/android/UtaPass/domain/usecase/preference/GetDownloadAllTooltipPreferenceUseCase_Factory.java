/*
 * Dagger factory that builds a GetDownloadAllTooltipPreferenceUseCase from one AppManager
 * provider. create stores the provider, get resolves it and calls newInstance, and newInstance
 * runs the constructor, so every get call yields a new use case object.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadAllTooltipPreferenceUseCase_Factory implements Factory<GetDownloadAllTooltipPreferenceUseCase> {
  private final Provider<AppManager> appManagerProvider;

  public GetDownloadAllTooltipPreferenceUseCase_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GetDownloadAllTooltipPreferenceUseCase get() {
    return newInstance(appManagerProvider.get());
  }

  public static GetDownloadAllTooltipPreferenceUseCase_Factory create(
      Provider<AppManager> appManagerProvider) {
    return new GetDownloadAllTooltipPreferenceUseCase_Factory(appManagerProvider);
  }

  public static GetDownloadAllTooltipPreferenceUseCase newInstance(AppManager appManager) {
    return new GetDownloadAllTooltipPreferenceUseCase(appManager);
  }
}

/*
 * Dagger factory for TogglePlaylistSaveToMyUtaTooltipUseCase backed by a single AppManager
 * provider. create merely wraps the provider. Each get call fetches a fresh value from it and
 * hands it to newInstance, the one place the constructor runs, so no use case object is reused
 * between calls.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TogglePlaylistSaveToMyUtaTooltipUseCase_Factory implements Factory<TogglePlaylistSaveToMyUtaTooltipUseCase> {
  private final Provider<AppManager> appManagerProvider;

  public TogglePlaylistSaveToMyUtaTooltipUseCase_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TogglePlaylistSaveToMyUtaTooltipUseCase get() {
    return newInstance(appManagerProvider.get());
  }

  public static TogglePlaylistSaveToMyUtaTooltipUseCase_Factory create(
      Provider<AppManager> appManagerProvider) {
    return new TogglePlaylistSaveToMyUtaTooltipUseCase_Factory(appManagerProvider);
  }

  public static TogglePlaylistSaveToMyUtaTooltipUseCase newInstance(AppManager appManager) {
    return new TogglePlaylistSaveToMyUtaTooltipUseCase(appManager);
  }
}

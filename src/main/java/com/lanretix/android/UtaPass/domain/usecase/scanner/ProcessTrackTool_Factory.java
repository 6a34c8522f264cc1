/*
 * Supplies ProcessTrackTool to Dagger from a provider of AppManager. get resolves the provider on
 * every call and builds a new tool through newInstance, while create only wraps the provider.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessTrackTool_Factory implements Factory<ProcessTrackTool> {
  private final Provider<AppManager> appManagerProvider;

  public ProcessTrackTool_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProcessTrackTool get() {
    return newInstance(appManagerProvider.get());
  }

  public static ProcessTrackTool_Factory create(Provider<AppManager> appManagerProvider) {
    return new ProcessTrackTool_Factory(appManagerProvider);
  }

  /**
   * Builds the tool directly from an AppManager the caller already holds.
   */
  public static ProcessTrackTool newInstance(AppManager appManager) {
    return new ProcessTrackTool(appManager);
  }
}

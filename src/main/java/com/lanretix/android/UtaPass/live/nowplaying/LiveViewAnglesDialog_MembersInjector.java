/*
 * Fills the dialog's UseCaseExecutor field from a Provider. injectMembers asks the provider for a
 * value on each call and passes it to injectUseCaseExecutor, which writes the public field
 * directly.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewAnglesDialog_MembersInjector implements MembersInjector<LiveViewAnglesDialog> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  public LiveViewAnglesDialog_MembersInjector(Provider<UseCaseExecutor> useCaseExecutorProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  public static MembersInjector<LiveViewAnglesDialog> create(
      Provider<UseCaseExecutor> useCaseExecutorProvider) {
    return new LiveViewAnglesDialog_MembersInjector(useCaseExecutorProvider);
  }

  @Override
  public void injectMembers(LiveViewAnglesDialog instance) {
    injectUseCaseExecutor(instance, useCaseExecutorProvider.get());
  }

  /**
   * Static, so a caller that already holds an executor can set the field without a Provider.
   */
  public static void injectUseCaseExecutor(LiveViewAnglesDialog instance,
      UseCaseExecutor useCaseExecutor) {
    instance.useCaseExecutor = useCaseExecutor;
  }
}

/*
 * Sets LiveQualityDialog's injected useCaseExecutor field from a provider. injectMembers fetches
 * one value on each call, and the static injectUseCaseExecutor writes the field directly.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveQualityDialog_MembersInjector implements MembersInjector<LiveQualityDialog> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  public LiveQualityDialog_MembersInjector(Provider<UseCaseExecutor> useCaseExecutorProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  public static MembersInjector<LiveQualityDialog> create(
      Provider<UseCaseExecutor> useCaseExecutorProvider) {
    return new LiveQualityDialog_MembersInjector(useCaseExecutorProvider);
  }

  @Override
  public void injectMembers(LiveQualityDialog instance) {
    injectUseCaseExecutor(instance, useCaseExecutorProvider.get());
  }

  public static void injectUseCaseExecutor(LiveQualityDialog instance,
      UseCaseExecutor useCaseExecutor) {
    // Assigns the field directly, so useCaseExecutor must stay non-private.
    instance.useCaseExecutor = useCaseExecutor;
  }
}

/*
 * Builds AllVideoPresenter instances from a provider of UseCaseExecutor.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllVideoPresenter_Factory implements Factory<AllVideoPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public AllVideoPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static AllVideoPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new AllVideoPresenter_Factory(executorProvider);
  }

  /**
   * Builds a presenter from an executor already in hand, bypassing the provider.
   */
  public static AllVideoPresenter newInstance(UseCaseExecutor executor) {
    return new AllVideoPresenter(executor);
  }

  /**
   * Each call resolves the executor and returns a new presenter; this method itself caches
   * nothing.
   */
  @Override
  public AllVideoPresenter get() {
    return new AllVideoPresenter(executorProvider.get());
  }
}

/*
 * Builds a HistorySongPresenter by passing a UseCaseExecutor to its constructor.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistorySongPresenter_Factory implements Factory<HistorySongPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public HistorySongPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public HistorySongPresenter get() {
    // Each call fetches an executor from the provider and constructs a new presenter; this class
    // caches neither.
    return newInstance(executorProvider.get());
  }

  public static HistorySongPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new HistorySongPresenter_Factory(executorProvider);
  }

  /**
   * Builds the presenter from an executor the caller already has, skipping the provider.
   */
  public static HistorySongPresenter newInstance(UseCaseExecutor executor) {
    return new HistorySongPresenter(executor);
  }
}

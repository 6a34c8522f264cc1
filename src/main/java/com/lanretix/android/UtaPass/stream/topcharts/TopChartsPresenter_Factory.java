/*
 * Builds a TopChartsPresenter from a UseCaseExecutor. get resolves the executor from its provider
 * and passes it to newInstance, which calls the presenter constructor, so each get returns a new
 * presenter.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopChartsPresenter_Factory implements Factory<TopChartsPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public TopChartsPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public TopChartsPresenter get() {
    // Whether presenters share one executor depends on how the executor provider is scoped.
    return newInstance(executorProvider.get());
  }

  public static TopChartsPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new TopChartsPresenter_Factory(executorProvider);
  }

  public static TopChartsPresenter newInstance(UseCaseExecutor executor) {
    return new TopChartsPresenter(executor);
  }
}

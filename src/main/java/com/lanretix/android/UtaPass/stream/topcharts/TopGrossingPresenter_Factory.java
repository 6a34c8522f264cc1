/*
 * Builds a TopGrossingPresenter from a UseCaseExecutor. Each get call resolves the executor and
 * calls newInstance, which runs the presenter constructor, so repeated calls give distinct
 * presenters.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopGrossingPresenter_Factory implements Factory<TopGrossingPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public TopGrossingPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public TopGrossingPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static TopGrossingPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new TopGrossingPresenter_Factory(executorProvider);
  }

  /**
   * Lets code build a presenter from an executor it already holds, without going through a
   * provider.
   */
  public static TopGrossingPresenter newInstance(UseCaseExecutor executor) {
    return new TopGrossingPresenter(executor);
  }
}

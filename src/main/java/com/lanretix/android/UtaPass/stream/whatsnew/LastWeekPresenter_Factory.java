/*
 * Builds LastWeekPresenter objects from a provider of UseCaseExecutor, handing the executor to the
 * constructor.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastWeekPresenter_Factory implements Factory<LastWeekPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LastWeekPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LastWeekPresenter get() {
    // Asks the provider for an executor on every call, so each call returns a new presenter.
    return newInstance(executorProvider.get());
  }

  public static LastWeekPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new LastWeekPresenter_Factory(executorProvider);
  }

  public static LastWeekPresenter newInstance(UseCaseExecutor executor) {
    return new LastWeekPresenter(executor);
  }
}

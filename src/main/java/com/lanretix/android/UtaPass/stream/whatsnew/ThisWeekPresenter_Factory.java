/*
 * Builds ThisWeekPresenter objects from a provider of UseCaseExecutor, handing the executor to the
 * constructor.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThisWeekPresenter_Factory implements Factory<ThisWeekPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public ThisWeekPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ThisWeekPresenter get() {
    // Asks the provider for an executor on every call, so each call returns a new presenter.
    return newInstance(executorProvider.get());
  }

  public static ThisWeekPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new ThisWeekPresenter_Factory(executorProvider);
  }

  public static ThisWeekPresenter newInstance(UseCaseExecutor executor) {
    return new ThisWeekPresenter(executor);
  }
}

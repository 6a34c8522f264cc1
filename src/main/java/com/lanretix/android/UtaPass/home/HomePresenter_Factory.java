/*
 * Builds a HomePresenter for Dagger from a UseCaseExecutor provider: create stores the provider,
 * and get resolves it and passes the executor to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.home;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public HomePresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public HomePresenter get() {
    // The executor provider is queried on every get call, so how that binding is scoped decides
    // whether presenters share an executor.
    return newInstance(executorProvider.get());
  }

  public static HomePresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new HomePresenter_Factory(executorProvider);
  }

  public static HomePresenter newInstance(UseCaseExecutor executor) {
    return new HomePresenter(executor);
  }
}

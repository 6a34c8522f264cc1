/*
 * Builds SearchLocalPresenter instances for Dagger, giving each one the UseCaseExecutor that the
 * stored provider returns when get() is called. create wraps a provider in a factory, while
 * newInstance builds a presenter from an executor that is already resolved.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocalPresenter_Factory implements Factory<SearchLocalPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SearchLocalPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SearchLocalPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SearchLocalPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SearchLocalPresenter_Factory(executorProvider);
  }

  public static SearchLocalPresenter newInstance(UseCaseExecutor executor) {
    return new SearchLocalPresenter(executor);
  }
}

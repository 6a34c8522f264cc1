/*
 * Builds SellingPresenter instances. get resolves the executor and constructs a new presenter on
 * every call, with no caching in this class. newInstance builds one directly from an executor the
 * caller already holds, without going through a provider.
 */
package com.lanretix.android.UtaPass.selling;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellingPresenter_Factory implements Factory<SellingPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SellingPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SellingPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SellingPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SellingPresenter_Factory(executorProvider);
  }

  public static SellingPresenter newInstance(UseCaseExecutor executor) {
    return new SellingPresenter(executor);
  }
}

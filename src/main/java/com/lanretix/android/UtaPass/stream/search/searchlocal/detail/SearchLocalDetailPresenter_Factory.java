/*
 * Builds a SearchLocalDetailPresenter from one UseCaseExecutor provider. get() resolves the
 * executor and calls newInstance, so each call yields a new presenter, while create and the
 * constructor only store the provider.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocalDetailPresenter_Factory implements Factory<SearchLocalDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SearchLocalDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SearchLocalDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SearchLocalDetailPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new SearchLocalDetailPresenter_Factory(executorProvider);
  }

  /**
   * Direct construction path shared by get(), taking an already resolved executor.
   */
  public static SearchLocalDetailPresenter newInstance(UseCaseExecutor executor) {
    return new SearchLocalDetailPresenter(executor);
  }
}

/*
 * Builds SearchStreamDetailPresenter objects for dependency injection from one UseCaseExecutor
 * provider. create only wraps the provider in a factory. get asks the provider for an executor on
 * every call and passes it to newInstance, which calls the presenter constructor directly and
 * returns a new presenter each time.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStreamDetailPresenter_Factory implements Factory<SearchStreamDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SearchStreamDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SearchStreamDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SearchStreamDetailPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new SearchStreamDetailPresenter_Factory(executorProvider);
  }

  public static SearchStreamDetailPresenter newInstance(UseCaseExecutor executor) {
    return new SearchStreamDetailPresenter(executor);
  }
}

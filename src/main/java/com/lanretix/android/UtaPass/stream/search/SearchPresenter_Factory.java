/*
 * Creates a SearchPresenter from a UseCaseExecutor: get() takes the executor from its provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SearchPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static SearchPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SearchPresenter_Factory(executorProvider);
  }

  /**
   * Lets code outside the graph build a presenter with an executor it already holds.
   */
  public static SearchPresenter newInstance(UseCaseExecutor executor) {
    return new SearchPresenter(executor);
  }

  @Override
  public SearchPresenter get() {
    return newInstance(executorProvider.get());
  }
}

/*
 * Builds SearchHistoryPresenter instances for Dagger. Each presenter gets the UseCaseExecutor that
 * the stored provider returns at the moment get() is called. create wraps a provider in a new
 * factory, while newInstance builds a presenter straight from an executor that is already
 * resolved.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SearchHistoryPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SearchHistoryPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SearchHistoryPresenter_Factory(executorProvider);
  }

  public static SearchHistoryPresenter newInstance(UseCaseExecutor executor) {
    return new SearchHistoryPresenter(executor);
  }
}

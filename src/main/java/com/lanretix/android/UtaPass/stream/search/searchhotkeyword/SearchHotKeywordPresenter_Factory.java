/*
 * Builds SearchHotKeywordPresenter instances for Dagger, giving each one the UseCaseExecutor that
 * the stored provider returns when get() runs. create wraps an executor provider in a factory,
 * while newInstance builds a presenter directly from an executor the caller already holds.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHotKeywordPresenter_Factory implements Factory<SearchHotKeywordPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SearchHotKeywordPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SearchHotKeywordPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SearchHotKeywordPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new SearchHotKeywordPresenter_Factory(executorProvider);
  }

  public static SearchHotKeywordPresenter newInstance(UseCaseExecutor executor) {
    return new SearchHotKeywordPresenter(executor);
  }
}

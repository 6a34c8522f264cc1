/*
 * Builds SearchStreamPresenter instances for Dagger: get pulls a UseCaseExecutor from the stored
 * provider and passes it to newInstance, which calls the constructor. Each get call asks the
 * provider again, so whether presenters share one executor depends on how that executor is bound.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStreamPresenter_Factory implements Factory<SearchStreamPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SearchStreamPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static SearchStreamPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SearchStreamPresenter_Factory(executorProvider);
  }

  public static SearchStreamPresenter newInstance(UseCaseExecutor executor) {
    return new SearchStreamPresenter(executor);
  }

  @Override
  public SearchStreamPresenter get() {
    return newInstance(executorProvider.get());
  }
}

/*
 * Supplies CategoryPresenter instances for Dagger from a single executor provider, resolving it on
 * each get(); create mirrors the constructor, and newInstance builds from an executor already in
 * hand.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public CategoryPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public CategoryPresenter get() {
    // A new presenter on every call, with the executor the provider returns at that moment.
    return new CategoryPresenter(executorProvider.get());
  }

  public static CategoryPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new CategoryPresenter_Factory(executorProvider);
  }

  public static CategoryPresenter newInstance(UseCaseExecutor executor) {
    return new CategoryPresenter(executor);
  }
}

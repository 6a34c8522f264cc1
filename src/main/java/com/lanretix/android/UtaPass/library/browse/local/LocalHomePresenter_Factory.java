/*
 * Builds LocalHomePresenter instances, each from a UseCaseExecutor obtained through a provider.
 */
package com.lanretix.android.UtaPass.library.browse.local;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHomePresenter_Factory implements Factory<LocalHomePresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LocalHomePresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static LocalHomePresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new LocalHomePresenter_Factory(executorProvider);
  }

  /**
   * Constructs a presenter from an executor the caller already holds, bypassing the stored
   * provider.
   */
  public static LocalHomePresenter newInstance(UseCaseExecutor executor) {
    return new LocalHomePresenter(executor);
  }

  /**
   * Resolves the executor and creates a new presenter on every call; nothing is cached here.
   */
  @Override
  public LocalHomePresenter get() {
    return new LocalHomePresenter(executorProvider.get());
  }
}

/*
 * Builds MyUtaPresenter for Dagger from a single executor provider. get resolves the executor on
 * every call and passes it to newInstance, which wraps the constructor, so each call yields a new
 * presenter.
 */
package com.lanretix.android.UtaPass.library.myuta;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUtaPresenter_Factory implements Factory<MyUtaPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public MyUtaPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public MyUtaPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static MyUtaPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new MyUtaPresenter_Factory(executorProvider);
  }

  public static MyUtaPresenter newInstance(UseCaseExecutor executor) {
    return new MyUtaPresenter(executor);
  }
}

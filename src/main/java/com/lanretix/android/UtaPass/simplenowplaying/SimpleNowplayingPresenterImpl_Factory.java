/*
 * Constructs SimpleNowplayingPresenterImpl for injection. Each get() pulls a UseCaseExecutor from
 * the stored provider and passes it to newInstance, which calls the presenter's constructor.
 * Because newInstance is static, a presenter can also be built from a ready executor without any
 * provider.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleNowplayingPresenterImpl_Factory implements Factory<SimpleNowplayingPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SimpleNowplayingPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SimpleNowplayingPresenterImpl get() {
    return newInstance(executorProvider.get());
  }

  public static SimpleNowplayingPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new SimpleNowplayingPresenterImpl_Factory(executorProvider);
  }

  public static SimpleNowplayingPresenterImpl newInstance(UseCaseExecutor executor) {
    return new SimpleNowplayingPresenterImpl(executor);
  }
}

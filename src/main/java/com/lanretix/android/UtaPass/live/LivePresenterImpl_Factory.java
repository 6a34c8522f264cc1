/*
 * Supplies LivePresenterImpl by taking a UseCaseExecutor from its provider and calling the
 * constructor through newInstance on each get(). Each call builds a new presenter, and any sharing
 * under the activity scope is handled outside this factory.
 */
package com.lanretix.android.UtaPass.live;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenterImpl_Factory implements Factory<LivePresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LivePresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LivePresenterImpl get() {
    return newInstance(executorProvider.get());
  }

  public static LivePresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new LivePresenterImpl_Factory(executorProvider);
  }

  public static LivePresenterImpl newInstance(UseCaseExecutor executor) {
    return new LivePresenterImpl(executor);
  }
}

/*
 * Builds TopChannelPresenter instances for Dagger: get resolves a UseCaseExecutor from the stored
 * provider and passes it to newInstance, which calls the constructor. No presenter is cached here,
 * so every get returns a new one.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopChannelPresenter_Factory implements Factory<TopChannelPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public TopChannelPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static TopChannelPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new TopChannelPresenter_Factory(executorProvider);
  }

  public static TopChannelPresenter newInstance(UseCaseExecutor executor) {
    return new TopChannelPresenter(executor);
  }

  @Override
  public TopChannelPresenter get() {
    return newInstance(executorProvider.get());
  }
}

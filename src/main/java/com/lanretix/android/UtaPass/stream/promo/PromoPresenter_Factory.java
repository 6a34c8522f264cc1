/*
 * Makes PromoPresenter instances for Dagger by fetching a UseCaseExecutor and passing it to the
 * constructor.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoPresenter_Factory implements Factory<PromoPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public PromoPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public PromoPresenter get() {
    // Every get() builds a new presenter and caches nothing here. newInstance lets callers build
    // one from an executor without any provider.
    return newInstance(executorProvider.get());
  }

  public static PromoPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new PromoPresenter_Factory(executorProvider);
  }

  public static PromoPresenter newInstance(UseCaseExecutor executor) {
    return new PromoPresenter(executor);
  }
}

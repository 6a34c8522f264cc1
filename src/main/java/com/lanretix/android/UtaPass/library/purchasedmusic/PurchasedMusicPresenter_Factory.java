/*
 * Dagger factory for PurchasedMusicPresenter, which has a single dependency, a UseCaseExecutor.
 * get() resolves the executor and builds a new presenter on every call.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedMusicPresenter_Factory implements Factory<PurchasedMusicPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public PurchasedMusicPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public PurchasedMusicPresenter get() {
    // Resolves the executor at call time, so the presenter gets whatever instance the provider
    // returns at that moment.
    return newInstance(executorProvider.get());
  }

  public static PurchasedMusicPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new PurchasedMusicPresenter_Factory(executorProvider);
  }

  /**
   * Builds the presenter from an executor that is already in hand, without going through a
   * provider.
   */
  public static PurchasedMusicPresenter newInstance(UseCaseExecutor executor) {
    return new PurchasedMusicPresenter(executor);
  }
}

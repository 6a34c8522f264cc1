/*
 * Builds ArtistDetailPresenter instances. Each get() resolves an executor from the provider and
 * constructs a new presenter through newInstance.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistDetailPresenter_Factory implements Factory<ArtistDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public ArtistDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ArtistDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static ArtistDetailPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new ArtistDetailPresenter_Factory(executorProvider);
  }

  /**
   * Builds a presenter from an executor the caller already holds, with no provider involved.
   */
  public static ArtistDetailPresenter newInstance(UseCaseExecutor executor) {
    return new ArtistDetailPresenter(executor);
  }
}

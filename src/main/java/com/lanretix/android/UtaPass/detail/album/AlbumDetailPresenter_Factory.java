/*
 * Builds an AlbumDetailPresenter from a UseCaseExecutor. Each get call takes an executor from the
 * stored provider and passes it to newInstance, which constructs a new presenter every time.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumDetailPresenter_Factory implements Factory<AlbumDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public AlbumDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static AlbumDetailPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new AlbumDetailPresenter_Factory(executorProvider);
  }

  /**
   * Builds a presenter directly from an executor the caller already has, without going through a
   * provider.
   */
  public static AlbumDetailPresenter newInstance(UseCaseExecutor executor) {
    return new AlbumDetailPresenter(executor);
  }

  @Override
  public AlbumDetailPresenter get() {
    return newInstance(executorProvider.get());
  }
}

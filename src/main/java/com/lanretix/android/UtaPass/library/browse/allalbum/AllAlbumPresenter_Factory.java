/*
 * Builds an AllAlbumPresenter from a UseCaseExecutor provider. get() resolves the executor and
 * constructs a new presenter on every call, with create and newInstance as static entry points.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAlbumPresenter_Factory implements Factory<AllAlbumPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public AllAlbumPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public AllAlbumPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static AllAlbumPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new AllAlbumPresenter_Factory(executorProvider);
  }

  /**
   * Takes an already-resolved executor and skips the provider entirely.
   */
  public static AllAlbumPresenter newInstance(UseCaseExecutor executor) {
    return new AllAlbumPresenter(executor);
  }
}

/*
 * Builds SelectAlbumPresenter instances for dependency injection. Each get() asks the provider for
 * an executor and constructs a new presenter, so nothing is cached here.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAlbumPresenter_Factory implements Factory<SelectAlbumPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SelectAlbumPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static SelectAlbumPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SelectAlbumPresenter_Factory(executorProvider);
  }

  /**
   * Lets callers that already hold an executor build a presenter without a provider; get()
   * delegates to this method.
   */
  public static SelectAlbumPresenter newInstance(UseCaseExecutor executor) {
    return new SelectAlbumPresenter(executor);
  }

  @Override
  public SelectAlbumPresenter get() {
    return newInstance(executorProvider.get());
  }
}

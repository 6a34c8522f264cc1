/*
 * Builds StreamAlbumPresenter instances for Dagger, pulling a UseCaseExecutor from its provider on
 * every get call.
 */
package com.lanretix.android.UtaPass.stream.album;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamAlbumPresenter_Factory implements Factory<StreamAlbumPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public StreamAlbumPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public StreamAlbumPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static StreamAlbumPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new StreamAlbumPresenter_Factory(executorProvider);
  }

  /**
   * Lets callers build a presenter from an executor they already hold, without a provider; get
   * delegates here.
   */
  public static StreamAlbumPresenter newInstance(UseCaseExecutor executor) {
    return new StreamAlbumPresenter(executor);
  }
}

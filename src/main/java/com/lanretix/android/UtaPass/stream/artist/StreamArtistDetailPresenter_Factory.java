/*
 * Builds a new StreamArtistDetailPresenter on each get() call. Its single UseCaseExecutor is taken
 * from the stored Provider at that moment, not when the factory is built.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamArtistDetailPresenter_Factory implements Factory<StreamArtistDetailPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  public StreamArtistDetailPresenter_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  public static StreamArtistDetailPresenter_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider) {
    return new StreamArtistDetailPresenter_Factory(useCaseExecutorProvider);
  }

  /**
   * Builds the presenter straight from an executor the caller already holds, with no Provider
   * involved.
   */
  public static StreamArtistDetailPresenter newInstance(UseCaseExecutor useCaseExecutor) {
    return new StreamArtistDetailPresenter(useCaseExecutor);
  }

  @Override
  public StreamArtistDetailPresenter get() {
    return newInstance(useCaseExecutorProvider.get());
  }
}

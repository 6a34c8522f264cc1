/*
 * Builds ArtistAllTracksDetailPresenter instances. Each get() resolves a UseCaseExecutor from the
 * stored provider and passes it to newInstance, so every call constructs a new presenter.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistAllTracksDetailPresenter_Factory implements Factory<ArtistAllTracksDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public ArtistAllTracksDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ArtistAllTracksDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static ArtistAllTracksDetailPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new ArtistAllTracksDetailPresenter_Factory(executorProvider);
  }

  /**
   * Lets a caller that already holds an executor build a presenter with no provider involved.
   */
  public static ArtistAllTracksDetailPresenter newInstance(UseCaseExecutor executor) {
    return new ArtistAllTracksDetailPresenter(executor);
  }
}

/*
 * Builds LikedArtistsPresenter on demand. get resolves the UseCaseExecutor from its provider on
 * every call and passes it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedArtistsPresenter_Factory implements Factory<LikedArtistsPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LikedArtistsPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LikedArtistsPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static LikedArtistsPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new LikedArtistsPresenter_Factory(executorProvider);
  }

  /**
   * Can be used directly when an executor is already at hand.
   */
  public static LikedArtistsPresenter newInstance(UseCaseExecutor executor) {
    return new LikedArtistsPresenter(executor);
  }
}

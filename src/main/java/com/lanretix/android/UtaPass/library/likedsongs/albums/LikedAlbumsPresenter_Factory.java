/*
 * Builds LikedAlbumsPresenter on demand. get resolves the UseCaseExecutor from its provider on
 * every call and passes it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedAlbumsPresenter_Factory implements Factory<LikedAlbumsPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LikedAlbumsPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LikedAlbumsPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static LikedAlbumsPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new LikedAlbumsPresenter_Factory(executorProvider);
  }

  /**
   * Can be used directly when an executor is already at hand.
   */
  public static LikedAlbumsPresenter newInstance(UseCaseExecutor executor) {
    return new LikedAlbumsPresenter(executor);
  }
}

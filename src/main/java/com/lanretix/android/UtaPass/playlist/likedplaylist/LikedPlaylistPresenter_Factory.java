/*
 * Builds a LikedPlaylistPresenter from a UseCaseExecutor provider: get() resolves the executor on
 * each call and hands it to newInstance, so every get() constructs a new presenter.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedPlaylistPresenter_Factory implements Factory<LikedPlaylistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LikedPlaylistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LikedPlaylistPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static LikedPlaylistPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new LikedPlaylistPresenter_Factory(executorProvider);
  }

  /**
   * Plain constructor call with no provider, usable when an executor is already at hand.
   */
  public static LikedPlaylistPresenter newInstance(UseCaseExecutor executor) {
    return new LikedPlaylistPresenter(executor);
  }
}

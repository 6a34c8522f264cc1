/*
 * Builds a MyPlaylistPresenter from a UseCaseExecutor provider: get() resolves the executor and
 * passes it to newInstance, constructing a new presenter on each call.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlaylistPresenter_Factory implements Factory<MyPlaylistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public MyPlaylistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public MyPlaylistPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static MyPlaylistPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new MyPlaylistPresenter_Factory(executorProvider);
  }

  /**
   * Direct construction with an executor already in hand, skipping the provider.
   */
  public static MyPlaylistPresenter newInstance(UseCaseExecutor executor) {
    return new MyPlaylistPresenter(executor);
  }
}

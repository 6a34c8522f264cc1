/*
 * Builds MyLocalPlaylistPresenter for Dagger by resolving a UseCaseExecutor and passing it to the
 * presenter's constructor.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLocalPlaylistPresenter_Factory implements Factory<MyLocalPlaylistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public MyLocalPlaylistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  /**
   * Each call resolves the executor and builds a new presenter, so this factory never shares
   * instances.
   */
  @Override
  public MyLocalPlaylistPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static MyLocalPlaylistPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new MyLocalPlaylistPresenter_Factory(executorProvider);
  }

  /**
   * Constructs the presenter directly from a given executor, skipping the provider.
   */
  public static MyLocalPlaylistPresenter newInstance(UseCaseExecutor executor) {
    return new MyLocalPlaylistPresenter(executor);
  }
}

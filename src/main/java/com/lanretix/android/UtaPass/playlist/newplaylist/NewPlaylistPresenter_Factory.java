/*
 * Supplies NewPlaylistPresenter instances to Dagger. get() builds a new presenter from the
 * executor provider on each call, and newInstance lets a caller pass an executor it already holds.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPlaylistPresenter_Factory implements Factory<NewPlaylistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public NewPlaylistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  /**
   * Creates a new presenter on every call, and nothing is cached here.
   */
  @Override
  public NewPlaylistPresenter get() {
    return new NewPlaylistPresenter(executorProvider.get());
  }

  public static NewPlaylistPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new NewPlaylistPresenter_Factory(executorProvider);
  }

  public static NewPlaylistPresenter newInstance(UseCaseExecutor executor) {
    return new NewPlaylistPresenter(executor);
  }
}

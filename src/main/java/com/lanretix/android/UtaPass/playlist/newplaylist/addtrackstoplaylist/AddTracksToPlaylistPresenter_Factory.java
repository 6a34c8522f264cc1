/*
 * Builds AddTracksToPlaylistPresenter objects from a provider of UseCaseExecutor and asks that
 * provider for an executor at each build.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTracksToPlaylistPresenter_Factory implements Factory<AddTracksToPlaylistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public AddTracksToPlaylistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public AddTracksToPlaylistPresenter get() {
    // Makes a new presenter on every call; any per-activity sharing comes from the ActivityScope
    // on the module binding, not from here.
    return newInstance(executorProvider.get());
  }

  public static AddTracksToPlaylistPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new AddTracksToPlaylistPresenter_Factory(executorProvider);
  }

  /**
   * Plain constructor call for a caller that already holds an executor.
   */
  public static AddTracksToPlaylistPresenter newInstance(UseCaseExecutor executor) {
    return new AddTracksToPlaylistPresenter(executor);
  }
}

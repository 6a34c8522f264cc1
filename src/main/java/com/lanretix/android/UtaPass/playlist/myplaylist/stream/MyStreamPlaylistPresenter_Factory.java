/*
 * Builds a my-stream-playlist presenter from a use-case executor provider: get resolves the
 * executor and delegates to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.stream;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStreamPlaylistPresenter_Factory implements Factory<MyStreamPlaylistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public MyStreamPlaylistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public MyStreamPlaylistPresenter get() {
    // Each get makes a new presenter and resolves the executor again; this factory itself caches
    // nothing.
    return newInstance(executorProvider.get());
  }

  public static MyStreamPlaylistPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new MyStreamPlaylistPresenter_Factory(executorProvider);
  }

  public static MyStreamPlaylistPresenter newInstance(UseCaseExecutor executor) {
    return new MyStreamPlaylistPresenter(executor);
  }
}

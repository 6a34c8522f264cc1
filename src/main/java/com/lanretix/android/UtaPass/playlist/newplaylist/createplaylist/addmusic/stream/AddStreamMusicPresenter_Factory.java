/*
 * Builds an AddStreamMusicPresenter from a UseCaseExecutor, either through a Provider-backed
 * factory or directly through newInstance.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStreamMusicPresenter_Factory implements Factory<AddStreamMusicPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public AddStreamMusicPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public AddStreamMusicPresenter get() {
    // Nothing is cached: every get() fetches the executor and constructs a new presenter, so
    // sharing one presenter depends on the scope applied where this factory is used.
    return newInstance(executorProvider.get());
  }

  public static AddStreamMusicPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new AddStreamMusicPresenter_Factory(executorProvider);
  }

  public static AddStreamMusicPresenter newInstance(UseCaseExecutor executor) {
    return new AddStreamMusicPresenter(executor);
  }
}

/*
 * Dagger factory for SongDetailPresenter, whose only dependency is the use-case executor. get()
 * resolves the executor and builds a new presenter on each call.
 */
package com.lanretix.android.UtaPass.detail.song;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongDetailPresenter_Factory implements Factory<SongDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SongDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SongDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  /**
   * Wraps the provider into a factory that can serve many get() calls.
   */
  public static SongDetailPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SongDetailPresenter_Factory(executorProvider);
  }

  public static SongDetailPresenter newInstance(UseCaseExecutor executor) {
    return new SongDetailPresenter(executor);
  }
}

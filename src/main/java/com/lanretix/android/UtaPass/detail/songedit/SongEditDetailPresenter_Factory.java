/*
 * Builds SongEditDetailPresenter instances for Dagger: get resolves a UseCaseExecutor from the
 * held provider on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongEditDetailPresenter_Factory implements Factory<SongEditDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SongEditDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SongEditDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SongEditDetailPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SongEditDetailPresenter_Factory(executorProvider);
  }

  /**
   * Static, so callers that already hold an executor can build the presenter without a provider.
   */
  public static SongEditDetailPresenter newInstance(UseCaseExecutor executor) {
    return new SongEditDetailPresenter(executor);
  }
}

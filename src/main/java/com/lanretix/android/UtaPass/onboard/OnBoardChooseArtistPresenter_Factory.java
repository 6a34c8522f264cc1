/*
 * Creates OnBoardChooseArtistPresenter for Dagger from a single UseCaseExecutor provider.
 */
package com.lanretix.android.UtaPass.onboard;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardChooseArtistPresenter_Factory implements Factory<OnBoardChooseArtistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public OnBoardChooseArtistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static OnBoardChooseArtistPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new OnBoardChooseArtistPresenter_Factory(executorProvider);
  }

  public static OnBoardChooseArtistPresenter newInstance(UseCaseExecutor executor) {
    return new OnBoardChooseArtistPresenter(executor);
  }

  /**
   * Reads the executor provider on every call and returns a new presenter each time; this class
   * caches nothing, so any one-per-activity behaviour must come from outside it.
   */
  @Override
  public OnBoardChooseArtistPresenter get() {
    return newInstance(executorProvider.get());
  }
}

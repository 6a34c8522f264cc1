/*
 * Builds the artist presenter for Dagger: get() reads one executor from its provider and hands it
 * to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.library.browse.allartist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllArtistPresenter_Factory implements Factory<AllArtistPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public AllArtistPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static AllArtistPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new AllArtistPresenter_Factory(executorProvider);
  }

  /**
   * Static so a presenter can be made from an executor directly, with no provider involved.
   */
  public static AllArtistPresenter newInstance(UseCaseExecutor executor) {
    return new AllArtistPresenter(executor);
  }

  @Override
  public AllArtistPresenter get() {
    return newInstance(executorProvider.get());
  }
}

/*
 * Builds SongInfoPresenter objects. get resolves the UseCaseExecutor provider on every call and
 * creates a new presenter each time. The FragmentScope binding in SongInfoFragmentModule is what
 * limits this to one presenter per fragment component.
 */
package com.lanretix.android.UtaPass.detail.streamsong;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongInfoPresenter_Factory implements Factory<SongInfoPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SongInfoPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SongInfoPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SongInfoPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SongInfoPresenter_Factory(executorProvider);
  }

  /**
   * Takes a ready executor rather than a provider, so a caller can build a presenter without going
   * through the graph.
   */
  public static SongInfoPresenter newInstance(UseCaseExecutor executor) {
    return new SongInfoPresenter(executor);
  }
}

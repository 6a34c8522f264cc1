/*
 * Creates StreamArtistChildPresenter objects. Each time get() is called, it resolves the use-case
 * executor from its provider and passes it to the presenter constructor through newInstance().
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamArtistChildPresenter_Factory implements Factory<StreamArtistChildPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  public StreamArtistChildPresenter_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  @Override
  public StreamArtistChildPresenter get() {
    // Nothing is cached here, so every call builds a new presenter. Sharing one presenter per
    // scope depends on the scoped binding in the module.
    return newInstance(useCaseExecutorProvider.get());
  }

  public static StreamArtistChildPresenter_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider) {
    return new StreamArtistChildPresenter_Factory(useCaseExecutorProvider);
  }

  public static StreamArtistChildPresenter newInstance(UseCaseExecutor useCaseExecutor) {
    return new StreamArtistChildPresenter(useCaseExecutor);
  }
}

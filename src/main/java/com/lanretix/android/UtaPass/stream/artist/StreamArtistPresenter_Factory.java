/*
 * Creates StreamArtistPresenter instances for Dagger, asking the stored UseCaseExecutor provider
 * for a value on each get call; newInstance builds one from an executor given directly, and create
 * wraps a provider in a new factory.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamArtistPresenter_Factory implements Factory<StreamArtistPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  public StreamArtistPresenter_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  @Override
  public StreamArtistPresenter get() {
    // A new presenter per call; the executor may be shared if its provider is scoped.
    return new StreamArtistPresenter(useCaseExecutorProvider.get());
  }

  public static StreamArtistPresenter_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider) {
    return new StreamArtistPresenter_Factory(useCaseExecutorProvider);
  }

  public static StreamArtistPresenter newInstance(UseCaseExecutor useCaseExecutor) {
    return new StreamArtistPresenter(useCaseExecutor);
  }
}

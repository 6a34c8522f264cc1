/*
 * Dagger factory that supplies LikedStreamSongsPresenterImpl, whose only dependency is a
 * UseCaseExecutor.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedStreamSongsPresenterImpl_Factory implements Factory<LikedStreamSongsPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LikedStreamSongsPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LikedStreamSongsPresenterImpl get() {
    // Resolves the executor and builds a new presenter on every call. Any single instance per
    // child fragment comes from the scope on the module's presenter binding, not from this
    // factory.
    return new LikedStreamSongsPresenterImpl(executorProvider.get());
  }

  public static LikedStreamSongsPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new LikedStreamSongsPresenterImpl_Factory(executorProvider);
  }

  /** Proxies {@link LikedStreamSongsPresenterImpl#LikedStreamSongsPresenterImpl} */
  public static LikedStreamSongsPresenterImpl newInstance(
      UseCaseExecutor executor) {
    // Static path for callers that already hold an executor; it builds the presenter the same way
    // get() does.
    return new LikedStreamSongsPresenterImpl(executor);
  }
}

/*
 * Dagger factory for VideoDetailPresenterImpl. get builds a new presenter on each call; it
 * resolves the executor at that moment but passes the TrackDetailUseCase provider itself, so the
 * presenter can draw use cases later. create wraps two providers into a factory, and newInstance
 * builds a presenter directly from the values it is given.
 */
package com.lanretix.android.UtaPass.detail.video;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailPresenterImpl_Factory implements Factory<VideoDetailPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<TrackDetailUseCase> trackDetailUseCaseProvider;

  public VideoDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
  }

  @Override
  public VideoDetailPresenterImpl get() {
    // The executor is taken from its provider now, while the use case provider is handed over
    // unresolved for later get calls.
    return new VideoDetailPresenterImpl(executorProvider.get(), trackDetailUseCaseProvider);
  }

  public static VideoDetailPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    return new VideoDetailPresenterImpl_Factory(executorProvider, trackDetailUseCaseProvider);
  }

  public static VideoDetailPresenterImpl newInstance(
      UseCaseExecutor executor, Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    return new VideoDetailPresenterImpl(executor, trackDetailUseCaseProvider);
  }
}

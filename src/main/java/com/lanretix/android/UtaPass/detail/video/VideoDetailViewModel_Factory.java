/*
 * Builds VideoDetailViewModel objects from a UseCaseExecutor and a TrackDetailUseCase source. get
 * resolves the executor at once but hands over the use case provider itself. This leaves the view
 * model to decide when, and how often, to obtain a use case.
 */
package com.lanretix.android.UtaPass.detail.video;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<TrackDetailUseCase> trackDetailUseCaseProvider;

  public VideoDetailViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
  }

  /**
   * The executor is fetched now, while the TrackDetailUseCase provider goes in unresolved, so no
   * use case exists until the view model calls get on it.
   */
  @Override
  public VideoDetailViewModel get() {
    return newInstance(executorProvider.get(), trackDetailUseCaseProvider);
  }

  public static VideoDetailViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    return new VideoDetailViewModel_Factory(executorProvider, trackDetailUseCaseProvider);
  }

  /**
   * Takes the use case as a Provider rather than an instance, matching the view model's
   * constructor.
   */
  public static VideoDetailViewModel newInstance(UseCaseExecutor executor,
      Provider<TrackDetailUseCase> trackDetailUseCase) {
    return new VideoDetailViewModel(executor, trackDetailUseCase);
  }
}

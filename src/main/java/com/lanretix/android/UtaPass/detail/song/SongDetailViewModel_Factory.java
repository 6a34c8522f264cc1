/*
 * Builds SongDetailViewModel instances for Dagger. Each get() resolves the executor but passes the
 * track-detail use-case provider through unresolved, so the ViewModel decides when and how often
 * to obtain that use case.
 */
package com.lanretix.android.UtaPass.detail.song;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongDetailViewModel_Factory implements Factory<SongDetailViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<TrackDetailUseCase> trackDetailUseCaseProvider;

  public SongDetailViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
  }

  @Override
  public SongDetailViewModel get() {
    // Nothing is cached, so two get() calls yield two separate ViewModels, each holding whatever
    // the executor provider returned.
    return newInstance(executorProvider.get(), trackDetailUseCaseProvider);
  }

  public static SongDetailViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    return new SongDetailViewModel_Factory(executorProvider, trackDetailUseCaseProvider);
  }

  /**
   * Static path for callers that already hold an executor value and a provider.
   */
  public static SongDetailViewModel newInstance(UseCaseExecutor executor,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
    return new SongDetailViewModel(executor, trackDetailUseCaseProvider);
  }
}

/*
 * Builds VideoEditDetailViewModel objects from a UseCaseExecutor and two use case sources, one for
 * track detail and one for editing track info. get resolves only the executor; both use case
 * providers pass through unresolved. The view model then decides when to call them, so no use case
 * is created just because the view model is.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditDetailViewModel_Factory implements Factory<VideoEditDetailViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * Kept as a provider, never resolved here; it is passed along as is to the view model.
   */
  private final Provider<TrackDetailUseCase> trackDetailUseCaseProvider;

  private final Provider<EditTrackInfoUseCase> editTrackInfoUseCaseProvider;

  public VideoEditDetailViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider,
      Provider<EditTrackInfoUseCase> editTrackInfoUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
    this.editTrackInfoUseCaseProvider = editTrackInfoUseCaseProvider;
  }

  /**
   * Only the executor is fetched now; the TrackDetailUseCase and EditTrackInfoUseCase providers go
   * in as they are, so the view model obtains each use case only when it calls get on that
   * provider.
   */
  @Override
  public VideoEditDetailViewModel get() {
    return newInstance(executorProvider.get(), trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
  }

  public static VideoEditDetailViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider,
      Provider<EditTrackInfoUseCase> editTrackInfoUseCaseProvider) {
    return new VideoEditDetailViewModel_Factory(executorProvider, trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
  }

  /**
   * Takes both use cases as Providers rather than instances, matching the view model's
   * constructor, so a caller can supply its own sources.
   */
  public static VideoEditDetailViewModel newInstance(UseCaseExecutor executor,
      Provider<TrackDetailUseCase> trackDetailUseCase,
      Provider<EditTrackInfoUseCase> editTrackInfoUseCase) {
    return new VideoEditDetailViewModel(executor, trackDetailUseCase, editTrackInfoUseCase);
  }
}

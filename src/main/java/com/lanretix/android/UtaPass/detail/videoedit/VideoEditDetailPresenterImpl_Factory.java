/*
 * Builds VideoEditDetailPresenterImpl instances from providers for its three dependencies. get()
 * resolves the executor immediately, passes the track-detail provider through untouched, and wraps
 * the edit-track provider in DoubleCheck.lazy. That use case is then created only on first use and
 * cached per presenter. newInstance skips the providers and takes ready values.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditDetailPresenterImpl_Factory implements Factory<VideoEditDetailPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<TrackDetailUseCase> trackDetailUseCaseProvider;

  private final Provider<EditTrackInfoUseCase> editTrackInfoUseCaseProvider;

  public VideoEditDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
                                             Provider<TrackDetailUseCase> trackDetailUseCaseProvider,
                                             Provider<EditTrackInfoUseCase> editTrackInfoUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
    this.editTrackInfoUseCaseProvider = editTrackInfoUseCaseProvider;
  }

  @Override
  public VideoEditDetailPresenterImpl get() {
    // Each get() yields a new presenter with its own lazy wrapper, and the executor fetched here
    // stays fixed for that presenter's life.
    return new VideoEditDetailPresenterImpl(executorProvider.get(), trackDetailUseCaseProvider, DoubleCheck.lazy(editTrackInfoUseCaseProvider));
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static VideoEditDetailPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider, Provider<TrackDetailUseCase> trackDetailUseCaseProvider, Provider<EditTrackInfoUseCase> editTrackInfoUseCaseProvider) {
    return new VideoEditDetailPresenterImpl_Factory(executorProvider, trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
  }

  /** Proxies {@link VideoEditDetailPresenterImpl#VideoEditDetailPresenterImpl(UseCaseExecutor, Provider, Lazy)} */
  public static VideoEditDetailPresenterImpl newInstance(UseCaseExecutor executorProvider, Provider<TrackDetailUseCase> trackDetailUseCaseProvider, Lazy<EditTrackInfoUseCase> editTrackInfoUseCaseProvider) {
    // The caller supplies the Lazy directly, so caching of the edit use case depends on what is
    // passed in.
    return new VideoEditDetailPresenterImpl(executorProvider, trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
  }
}

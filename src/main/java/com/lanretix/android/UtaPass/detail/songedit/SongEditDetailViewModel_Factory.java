/*
 * Builds SongEditDetailViewModel instances for Dagger from three providers. get resolves only the
 * UseCaseExecutor immediately. The track detail and edit track info use cases go to the
 * constructor still wrapped as Providers, so the view model chooses when, and how often, to obtain
 * them.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongEditDetailViewModel_Factory implements Factory<SongEditDetailViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<TrackDetailUseCase> trackDetailUseCaseProvider;

  private final Provider<EditTrackInfoUseCase> editSongInfoUseCaseProvider;

  public SongEditDetailViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider,
      Provider<EditTrackInfoUseCase> editSongInfoUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
    this.editSongInfoUseCaseProvider = editSongInfoUseCaseProvider;
  }

  @Override
  public SongEditDetailViewModel get() {
    // Only executorProvider.get() runs here; the two use case providers are passed through
    // unchanged, so building the view model creates no use case yet.
    return newInstance(executorProvider.get(), trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
  }

  public static SongEditDetailViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider,
      Provider<EditTrackInfoUseCase> editSongInfoUseCaseProvider) {
    return new SongEditDetailViewModel_Factory(executorProvider, trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
  }

  /**
   * Takes the use cases as Providers to match the view model constructor, while the executor
   * arrives as an already resolved instance.
   */
  public static SongEditDetailViewModel newInstance(UseCaseExecutor executor,
      Provider<TrackDetailUseCase> trackDetailUseCaseProvider, Provider<EditTrackInfoUseCase> editSongInfoUseCaseProvider) {
    return new SongEditDetailViewModel(executor, trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
  }
}

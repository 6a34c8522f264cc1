/*
 * Dagger factory for AddTracksToPlaylistPresenterImpl. It stores one provider for the executor and
 * one for each use case. get resolves only the executor and hands the three use-case providers
 * through unchanged, so the presenter draws a new use case for every action. The static create and
 * newInstance give the same result, either through providers or from an executor already in hand.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.AddPlaylistTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.AddTracksToPlaylistUIDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTracksToPlaylistPresenterImpl_Factory implements Factory<AddTracksToPlaylistPresenterImpl> {

  /**
   * Resolved on each get call, not at construction, so the executor is looked up lazily.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AddTracksToPlaylistUIDataUseCase> addTracksToPlaylistUIDataUseCaseProvider;

  private final Provider<AddPlaylistTrackUseCase> addPlaylistTrackUseCaseProvider;

  private final Provider<UpdateSelectMusicUseCase> addSelectTrackUseCaseProvider;

  public AddTracksToPlaylistPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AddTracksToPlaylistUIDataUseCase> addTracksToPlaylistUIDataUseCaseProvider,
      Provider<AddPlaylistTrackUseCase> addPlaylistTrackUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> addSelectTrackUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.addTracksToPlaylistUIDataUseCaseProvider = addTracksToPlaylistUIDataUseCaseProvider;
    this.addPlaylistTrackUseCaseProvider = addPlaylistTrackUseCaseProvider;
    this.addSelectTrackUseCaseProvider = addSelectTrackUseCaseProvider;
  }

  @Override
  public AddTracksToPlaylistPresenterImpl get() {
    // Each call builds a separate presenter. The argument order must match the presenter
    // constructor.
    return new AddTracksToPlaylistPresenterImpl(
        executorProvider.get(), addTracksToPlaylistUIDataUseCaseProvider, addPlaylistTrackUseCaseProvider, addSelectTrackUseCaseProvider);
  }

  /**
   * Equivalent to the constructor; it gives wiring code a static entry point.
   */
  public static AddTracksToPlaylistPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AddTracksToPlaylistUIDataUseCase> addTracksToPlaylistUIDataUseCaseProvider,
      Provider<AddPlaylistTrackUseCase> addPlaylistTrackUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> addSelectTrackUseCaseProvider) {
    return new AddTracksToPlaylistPresenterImpl_Factory(
        executorProvider, addTracksToPlaylistUIDataUseCaseProvider, addPlaylistTrackUseCaseProvider, addSelectTrackUseCaseProvider);
  }

  /**
   * Skips the executor provider, for callers that already hold a UseCaseExecutor instance.
   */
  public static AddTracksToPlaylistPresenterImpl newInstance(
      UseCaseExecutor executor,
      Provider<AddTracksToPlaylistUIDataUseCase> addTracksToPlaylistUIDataUseCaseProvider,
      Provider<AddPlaylistTrackUseCase> addPlaylistTrackUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> addSelectTrackUseCaseProvider) {
    return new AddTracksToPlaylistPresenterImpl(
        executor, addTracksToPlaylistUIDataUseCaseProvider, addPlaylistTrackUseCaseProvider, addSelectTrackUseCaseProvider);
  }
}

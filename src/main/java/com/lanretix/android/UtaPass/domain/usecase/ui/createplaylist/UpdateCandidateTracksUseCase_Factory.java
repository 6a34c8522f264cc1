/*
 * Supplies UpdateCandidateTracksUseCase instances for Dagger from one SelectPlaylistRepository
 * provider; each get() resolves the provider and wraps the repository in a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCandidateTracksUseCase_Factory implements Factory<UpdateCandidateTracksUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public UpdateCandidateTracksUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public UpdateCandidateTracksUseCase get() {
    // Returns a new use case on every call, so any track list set on an earlier instance is not
    // carried over.
    return newInstance(selectPlaylistRepositoryProvider.get());
  }

  public static UpdateCandidateTracksUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new UpdateCandidateTracksUseCase_Factory(selectPlaylistRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, skipping the provider entirely.
   */
  public static UpdateCandidateTracksUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository) {
    return new UpdateCandidateTracksUseCase(selectPlaylistRepository);
  }
}

/*
 * Supplies SyncCheckedDeleteLocalItemUseCase instances for Dagger from a single
 * SelectPlaylistRepository provider, which is stored in the constructor and resolved only when
 * get() runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCheckedDeleteLocalItemUseCase_Factory implements Factory<SyncCheckedDeleteLocalItemUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public SyncCheckedDeleteLocalItemUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public SyncCheckedDeleteLocalItemUseCase get() {
    // Pulls the repository from the provider on each call, so every get() builds a new use case
    // around whatever instance the provider returns.
    return newInstance(selectPlaylistRepositoryProvider.get());
  }

  /**
   * Static helper equal to the constructor; newInstance below skips providers for callers that
   * already hold the repository.
   */
  public static SyncCheckedDeleteLocalItemUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new SyncCheckedDeleteLocalItemUseCase_Factory(selectPlaylistRepositoryProvider);
  }

  public static SyncCheckedDeleteLocalItemUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository) {
    return new SyncCheckedDeleteLocalItemUseCase(selectPlaylistRepository);
  }
}

/*
 * Supplies SyncCheckedDeleteStreamItemUseCase instances for Dagger, building each one around the
 * repository taken from the single SelectPlaylistRepository provider passed in.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCheckedDeleteStreamItemUseCase_Factory implements Factory<SyncCheckedDeleteStreamItemUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public SyncCheckedDeleteStreamItemUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public SyncCheckedDeleteStreamItemUseCase get() {
    // Each get() resolves the provider again and wraps the result in a new use case, so no use
    // case is cached by the factory.
    return newInstance(selectPlaylistRepositoryProvider.get());
  }

  /**
   * Static helper equal to the constructor; newInstance below builds the use case directly from a
   * repository already in hand.
   */
  public static SyncCheckedDeleteStreamItemUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new SyncCheckedDeleteStreamItemUseCase_Factory(selectPlaylistRepositoryProvider);
  }

  public static SyncCheckedDeleteStreamItemUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository) {
    return new SyncCheckedDeleteStreamItemUseCase(selectPlaylistRepository);
  }
}

/*
 * Dagger factory for AddTracksToPlaylistUIDataUseCase that stores one PlaylistRepository provider
 * and turns it into a new use case on each get().
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTracksToPlaylistUIDataUseCase_Factory implements Factory<AddTracksToPlaylistUIDataUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public AddTracksToPlaylistUIDataUseCase_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public AddTracksToPlaylistUIDataUseCase get() {
    // The provider is resolved at this point rather than at construction, so each use case
    // receives whatever the provider returns when get() is called.
    return newInstance(playlistRepositoryProvider.get());
  }

  /**
   * Static wrapper that builds the factory from the same provider the constructor takes.
   */
  public static AddTracksToPlaylistUIDataUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new AddTracksToPlaylistUIDataUseCase_Factory(playlistRepositoryProvider);
  }

  public static AddTracksToPlaylistUIDataUseCase newInstance(
      PlaylistRepository playlistRepository) {
    return new AddTracksToPlaylistUIDataUseCase(playlistRepository);
  }
}

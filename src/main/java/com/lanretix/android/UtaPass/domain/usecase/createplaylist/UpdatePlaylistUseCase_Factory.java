/*
 * Dagger factory for UpdatePlaylistUseCase that constructs a new use case from the repository
 * provider on each get(), keeping playlist id, title and items separate per caller.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePlaylistUseCase_Factory implements Factory<UpdatePlaylistUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public UpdatePlaylistUseCase_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public UpdatePlaylistUseCase get() {
    // The provider is consulted again on every call.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static UpdatePlaylistUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new UpdatePlaylistUseCase_Factory(playlistRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a PlaylistRepository.
   */
  public static UpdatePlaylistUseCase newInstance(PlaylistRepository playlistRepository) {
    return new UpdatePlaylistUseCase(playlistRepository);
  }
}

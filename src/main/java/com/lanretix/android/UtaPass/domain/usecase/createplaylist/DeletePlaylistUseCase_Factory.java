/*
 * Dagger factory for DeletePlaylistUseCase that builds a new use case from the repository provider
 * on every get(), so each caller gets its own playlistId state.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePlaylistUseCase_Factory implements Factory<DeletePlaylistUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public DeletePlaylistUseCase_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public DeletePlaylistUseCase get() {
    // Dereferences the provider on each call rather than once at construction.
    return newInstance(playlistRepositoryProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so repository lookup waits until get().
   */
  public static DeletePlaylistUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new DeletePlaylistUseCase_Factory(playlistRepositoryProvider);
  }

  public static DeletePlaylistUseCase newInstance(PlaylistRepository playlistRepository) {
    return new DeletePlaylistUseCase(playlistRepository);
  }
}

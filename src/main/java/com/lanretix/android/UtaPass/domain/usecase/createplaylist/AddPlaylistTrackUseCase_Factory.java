/*
 * Dagger factory for AddPlaylistTrackUseCase. It holds providers for both repositories and, on
 * every get(), pulls one of each and constructs a new use case, so setter state is never shared
 * between callers.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaylistTrackUseCase_Factory implements Factory<AddPlaylistTrackUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AddPlaylistTrackUseCase_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public AddPlaylistTrackUseCase get() {
    // Both providers are dereferenced on each call; whether the repositories are shared depends on
    // their own bindings.
    return newInstance(playlistRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  /**
   * Only wraps the providers without calling them, so repository lookup waits until get().
   */
  public static AddPlaylistTrackUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new AddPlaylistTrackUseCase_Factory(playlistRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Plain constructor call, usable where the repositories are already in hand.
   */
  public static AddPlaylistTrackUseCase newInstance(PlaylistRepository playlistRepository,
      MediaRepository mediaRepository) {
    return new AddPlaylistTrackUseCase(playlistRepository, mediaRepository);
  }
}

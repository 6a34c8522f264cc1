/*
 * Dagger factory that builds an UpdateSelectMusicUseCase from three providers: a
 * SelectPlaylistRepository, a MediaRepository and a PlaylistRepository. The providers are captured
 * once at construction, and get() pulls one value from each, in that order, then hands them to the
 * static newInstance helper.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectMusicUseCase_Factory implements Factory<UpdateSelectMusicUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  /**
   * The constructor only stores the providers; none of them is called until get() runs.
   */
  public UpdateSelectMusicUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public UpdateSelectMusicUseCase get() {
    // Each call builds a new use case with whatever the three providers return at that moment, so
    // the factory keeps no use case instance of its own.
    return newInstance(
        selectPlaylistRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        playlistRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps three providers in a new factory; it is equivalent to calling
   * the constructor directly.
   */
  public static UpdateSelectMusicUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new UpdateSelectMusicUseCase_Factory(selectPlaylistRepositoryProvider, mediaRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * Builds the use case straight from already-resolved repositories, so callers that hold real
   * instances can skip the providers.
   */
  public static UpdateSelectMusicUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository, MediaRepository mediaRepository,
      PlaylistRepository playlistRepository) {
    return new UpdateSelectMusicUseCase(selectPlaylistRepository, mediaRepository, playlistRepository);
  }
}

/*
 * Dagger factory that makes GetCandidateAlbumTrackUIDataUseCase objects. Each time get() runs, it
 * pulls a media, a selection and a playlist repository from its three providers and passes them to
 * the @Inject constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateAlbumTrackUIDataUseCase_Factory implements Factory<GetCandidateAlbumTrackUIDataUseCase> {
  /**
   * The providers are stored rather than their values, so resolution is deferred to every get()
   * call.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetCandidateAlbumTrackUIDataUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetCandidateAlbumTrackUIDataUseCase get() {
    // Makes a fresh use case per call; the providers are called in the same order as the
    // constructor's parameters.
    return newInstance(
        mediaRepositoryProvider.get(),
        selectPlaylistRepositoryProvider.get(),
        playlistRepositoryProvider.get());
  }

  /**
   * Convenience builder, equal to calling the constructor with the same three providers.
   */
  public static GetCandidateAlbumTrackUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetCandidateAlbumTrackUIDataUseCase_Factory(
        mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * Lets callers with ready repositories skip the providers; get() goes through it too.
   */
  public static GetCandidateAlbumTrackUIDataUseCase newInstance(MediaRepository mediaRepository,
      SelectPlaylistRepository selectPlaylistRepository,
      PlaylistRepository playlistRepository) {
    return new GetCandidateAlbumTrackUIDataUseCase(mediaRepository, selectPlaylistRepository, playlistRepository);
  }
}

/*
 * Supplies GetCandidateArtistListUIDataUseCase objects to Dagger. create wraps three repository
 * providers in a factory. Each get call then pulls one value from every provider and passes them
 * to newInstance, which calls the use case constructor. The factory caches nothing, so a new use
 * case is built on every get. Whether those use cases share repository objects depends only on the
 * providers passed in.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateArtistListUIDataUseCase_Factory implements Factory<GetCandidateArtistListUIDataUseCase> {
  /**
   * Providers are held instead of their values, so each repository is fetched only when get runs,
   * not when the factory is built.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetCandidateArtistListUIDataUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetCandidateArtistListUIDataUseCase get() {
    // Providers are read in constructor order: media, then selection, then playlist repository.
    return newInstance(mediaRepositoryProvider.get(),
        selectPlaylistRepositoryProvider.get(),
        playlistRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does not check its arguments, so a null
   * provider fails only later, inside get.
   */
  public static GetCandidateArtistListUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetCandidateArtistListUIDataUseCase_Factory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repositories skip the providers; get itself routes through
   * here.
   */
  public static GetCandidateArtistListUIDataUseCase newInstance(
      MediaRepository mediaRepository, SelectPlaylistRepository selectPlaylistRepository,
      PlaylistRepository playlistRepository) {
    return new GetCandidateArtistListUIDataUseCase(mediaRepository, selectPlaylistRepository, playlistRepository);
  }
}

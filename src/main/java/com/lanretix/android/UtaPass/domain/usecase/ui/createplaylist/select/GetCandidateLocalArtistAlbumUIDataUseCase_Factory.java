/*
 * Assembles a GetCandidateLocalArtistAlbumUIDataUseCase for Dagger's dependency graph from media,
 * select-playlist, local-playlist, login, downloading-song and re-downloaded-info repositories.
 * The constructor or create keeps one Provider per repository in a final field. Each get() asks
 * all six providers for a value and hands the results to newInstance, which calls the use case
 * constructor. No value is cached between calls, so each get() builds a separate use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateLocalArtistAlbumUIDataUseCase_Factory implements Factory<GetCandidateLocalArtistAlbumUIDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Holds the select-playlist provider; like the other fields here it is final and is given its
   * value only in the constructor.
   */
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  /**
   * Stores the six providers without calling them, so constructing the factory has no effect on
   * the repositories.
   */
  public GetCandidateLocalArtistAlbumUIDataUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * Each call returns a new use case; for example, three get() calls make eighteen provider calls
   * and three constructor calls.
   */
  @Override
  public GetCandidateLocalArtistAlbumUIDataUseCase get() {
    // Arguments are evaluated left to right, so media is resolved first and re-downloaded info
    // last; a null provider field or a throwing provider ends the call before the use case exists.
    return newInstance(mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the providers unchanged and in order.
   */
  public static GetCandidateLocalArtistAlbumUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new GetCandidateLocalArtistAlbumUIDataUseCase_Factory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Creates the use case from repository instances without any providers; its parameter order has
   * to stay in line with the use case constructor.
   */
  public static GetCandidateLocalArtistAlbumUIDataUseCase newInstance(
      MediaRepository mediaRepository, SelectPlaylistRepository selectPlaylistRepository,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new GetCandidateLocalArtistAlbumUIDataUseCase(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}

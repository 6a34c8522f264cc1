/*
 * Assembles a GetCandidateLocalAlbumListUIDataUseCase from six repositories for Dagger's
 * dependency graph: media, select playlist, local playlist, login, downloading song and
 * re-downloaded info. The providers for these are kept in final fields, set by the constructor or
 * the static create. Each get() resolves every provider once and hands the six results to
 * newInstance, which calls the use case constructor. Apart from those fields the factory holds no
 * state and caches nothing.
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

public final class GetCandidateLocalAlbumListUIDataUseCase_Factory implements Factory<GetCandidateLocalAlbumListUIDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Holds the select-playlist provider; it comes second in every parameter list, right after
   * media, and the other methods here rely on that position.
   */
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  /**
   * Keeps the providers unresolved; no repository is fetched until get() runs.
   */
  public GetCandidateLocalAlbumListUIDataUseCase_Factory(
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
   * Builds a fresh use case per call, since newInstance always calls new; calling get() twice
   * gives two objects even if the providers hand back the same repositories.
   */
  @Override
  public GetCandidateLocalAlbumListUIDataUseCase get() {
    // The six providers are asked left to right, media first and re-downloaded info last; an
    // exception from one provider stops the later ones and no use case is returned.
    return newInstance(mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order and no extra checks.
   */
  public static GetCandidateLocalAlbumListUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new GetCandidateLocalAlbumListUIDataUseCase_Factory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Lets callers skip the providers and pass repositories directly; the argument order mirrors the
   * use case constructor and must be kept in step with it.
   */
  public static GetCandidateLocalAlbumListUIDataUseCase newInstance(
      MediaRepository mediaRepository, SelectPlaylistRepository selectPlaylistRepository,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new GetCandidateLocalAlbumListUIDataUseCase(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}

/*
 * Assembles a GetCandidateLocalAlbumTrackUIDataUseCase from the same six repositories as the album
 * list factory for Dagger's dependency graph. The constructor or create keeps a Provider for each
 * repository in a final field. Each get() resolves the six providers in a fixed order and passes
 * them through newInstance to the use case constructor. The factory stores nothing else, so one
 * instance can serve any number of get() calls.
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

public final class GetCandidateLocalAlbumTrackUIDataUseCase_Factory implements Factory<GetCandidateLocalAlbumTrackUIDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Holds the select-playlist provider, which comes second in every parameter list here, after
   * media and before the local playlist provider.
   */
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  /**
   * Only records the providers; resolving them is left to get(), so no repository is created when
   * the factory is.
   */
  public GetCandidateLocalAlbumTrackUIDataUseCase_Factory(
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
   * Every call yields a new use case object because newInstance uses new; sharing of the
   * repositories passed in is up to the providers.
   */
  @Override
  public GetCandidateLocalAlbumTrackUIDataUseCase get() {
    // Provider calls run left to right, six per get(); if one of them throws, the remaining
    // providers are skipped and nothing is constructed.
    return newInstance(mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static constructor wrapper taking the six providers in the same order as the constructor.
   */
  public static GetCandidateLocalAlbumTrackUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new GetCandidateLocalAlbumTrackUIDataUseCase_Factory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Builds the use case straight from repository instances; keep this argument order aligned with
   * the use case constructor when either changes.
   */
  public static GetCandidateLocalAlbumTrackUIDataUseCase newInstance(
      MediaRepository mediaRepository, SelectPlaylistRepository selectPlaylistRepository,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new GetCandidateLocalAlbumTrackUIDataUseCase(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}

/*
 * Dagger factory that builds UpdateSelectLocalMusicUseCase from six providers. The providers are
 * stored as given by the constructor or by create(), and none is consulted until get() runs. Each
 * get() call asks every provider once and hands the six values to newInstance, which calls the use
 * case constructor directly. newInstance can also be called on its own when the dependencies are
 * already at hand.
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

public final class UpdateSelectLocalMusicUseCase_Factory implements Factory<UpdateSelectLocalMusicUseCase> {
  /**
   * Provider fields are only read in get(), so an unready dependency shows up at that call rather
   * than when the factory is built.
   */
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public UpdateSelectLocalMusicUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public UpdateSelectLocalMusicUseCase get() {
    // The argument order must match the use case constructor: select, media, playlist, login,
    // downloading, then re-downloaded. A reordering would not compile, because each position has a
    // distinct repository type.
    return newInstance(selectPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Same as the constructor. It gives generated component code a static entry point.
   */
  public static UpdateSelectLocalMusicUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new UpdateSelectLocalMusicUseCase_Factory(selectPlaylistRepositoryProvider, mediaRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static UpdateSelectLocalMusicUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository, MediaRepository mediaRepository,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    // Builds a new use case on every call. Nothing is cached here, so each get() returns a
    // separate instance with its own empty pending lists.
    return new UpdateSelectLocalMusicUseCase(selectPlaylistRepository, mediaRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}

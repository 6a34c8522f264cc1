/*
 * Assembles a FindLocalMusicUIDataUseCase from seven repositories for Dagger's dependency graph.
 * Besides the repositories the other factories here use, it also takes a select-playlist
 * repository and a local-search repository. The constructor or create keeps one Provider per
 * dependency. Each get() resolves all seven providers and forwards the results through newInstance
 * to the use case constructor. The provider fields are the only state, and they never change after
 * construction.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindLocalMusicUIDataUseCase_Factory implements Factory<FindLocalMusicUIDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * The select-playlist and search-local providers sit second and fourth in every parameter list
   * here, so constructor, create, get and newInstance must all keep that position.
   */
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  /**
   * Stores the providers exactly as given; nothing is resolved until get() is called, so building
   * the factory creates no repositories.
   */
  public FindLocalMusicUIDataUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * One call makes seven provider calls and one constructor call, for example two get() calls ask
   * each provider twice and produce two separate use case objects.
   */
  @Override
  public FindLocalMusicUIDataUseCase get() {
    // Arguments are evaluated left to right, so the media provider is asked first and the
    // re-downloaded-info provider last; if any provider throws, later providers are not called and
    // no use case is built.
    return newInstance(mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), playlistRepositoryProvider.get(), searchLocalRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static way to build the factory; it forwards the seven providers to the constructor unchanged
   * and in the same order.
   */
  public static FindLocalMusicUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new FindLocalMusicUIDataUseCase_Factory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, searchLocalRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the seven repositories; if the use case
   * constructor changes its parameter order, this call must change with it.
   */
  public static FindLocalMusicUIDataUseCase newInstance(MediaRepository mediaRepository,
      SelectPlaylistRepository selectPlaylistRepository,
      MyLocalPlaylistRepository playlistRepository, SearchLocalRepository searchLocalRepository,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new FindLocalMusicUIDataUseCase(mediaRepository, selectPlaylistRepository, playlistRepository, searchLocalRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}

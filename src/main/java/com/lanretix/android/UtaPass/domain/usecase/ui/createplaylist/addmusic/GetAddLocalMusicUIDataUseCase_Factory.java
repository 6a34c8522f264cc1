/*
 * Assembles a GetAddLocalMusicUIDataUseCase from five repositories for Dagger's dependency graph.
 * The constructor or create stores one javax.inject Provider per repository. Each get() draws one
 * value from every provider and passes them to newInstance, which calls the use case constructor.
 * The only state is the five final provider fields, so one factory can serve any number of get()
 * calls.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddLocalMusicUIDataUseCase_Factory implements Factory<GetAddLocalMusicUIDataUseCase> {
  /**
   * Provider fields are final and set only in the constructor; get() reads them but keeps none of
   * the repositories they return.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public GetAddLocalMusicUIDataUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * Each call returns a distinct use case because newInstance always uses new; whether the
   * repositories inside are shared depends on the providers, not on this class.
   */
  @Override
  public GetAddLocalMusicUIDataUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order media,
    // playlist, login, downloading song, re-downloaded info; a null provider field makes this
    // throw NullPointerException.
    return newInstance(mediaRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order and adds no
   * checks.
   */
  public static GetAddLocalMusicUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new GetAddLocalMusicUIDataUseCase_Factory(mediaRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Builds the use case directly from repository instances without providers; its argument order
   * must track the use case constructor it forwards to.
   */
  public static GetAddLocalMusicUIDataUseCase newInstance(MediaRepository mediaRepository,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new GetAddLocalMusicUIDataUseCase(mediaRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}

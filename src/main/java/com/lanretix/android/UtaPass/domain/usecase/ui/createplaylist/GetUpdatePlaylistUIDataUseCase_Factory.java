/*
 * Dagger factory for GetUpdatePlaylistUIDataUseCase. It keeps one provider for each of the five
 * repositories the constructor needs. get resolves all five on every call and hands them to
 * newInstance in constructor order: local playlist, media, selection, login, re-downloaded info.
 * create wraps the providers. The playlist id is not injected, so callers still have to call
 * setPlaylistId on the instance they get.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUpdatePlaylistUIDataUseCase_Factory implements Factory<GetUpdatePlaylistUIDataUseCase> {
  // Supplies the local playlist repository used to read the playlist title.
  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // Passed only to the superclass constructor; the use case does not keep its own field for it.
  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public GetUpdatePlaylistUIDataUseCase_Factory(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public GetUpdatePlaylistUIDataUseCase get() {
    // Each call resolves all five providers afresh, so each use case is a new object whose
    // repositories depend on their bindings.
    return newInstance(playlistRepositoryProvider.get(), mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static GetUpdatePlaylistUIDataUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    // Provider order must match the factory constructor parameters, which follow the use case
    // constructor order.
    return new GetUpdatePlaylistUIDataUseCase_Factory(playlistRepositoryProvider, mediaRepositoryProvider, selectPlaylistRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static GetUpdatePlaylistUIDataUseCase newInstance(
      MyLocalPlaylistRepository playlistRepository, MediaRepository mediaRepository,
      SelectPlaylistRepository selectPlaylistRepository, LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    // The media and login repositories go in second and fourth, matching the constructor, which
    // also forwards them to its superclass.
    return new GetUpdatePlaylistUIDataUseCase(playlistRepository, mediaRepository, selectPlaylistRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }
}

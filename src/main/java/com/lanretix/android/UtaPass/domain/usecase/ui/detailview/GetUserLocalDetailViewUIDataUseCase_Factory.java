/*
 * Supplies GetUserLocalDetailViewUIDataUseCase objects to Dagger from six providers: the local
 * playlist, play mode, media, login, re-downloaded info and downloading song repositories. The
 * constructor and create() only record the providers. get() resolves all six in that order and
 * passes them to newInstance, which is where the use case is actually constructed. Callers that
 * already hold the repositories can use newInstance and bypass the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLocalDetailViewUIDataUseCase_Factory implements Factory<GetUserLocalDetailViewUIDataUseCase> {
  /**
   * Like the other fields, this is asked for a repository on each get(), so any scoping or caching
   * belongs to the provider binding, not to this class.
   */
  private final Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public GetUserLocalDetailViewUIDataUseCase_Factory(
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    // Assignments only, with no validation: a null provider is kept and throws a
    // NullPointerException when get() reaches it. In that case, earlier providers in the argument
    // list will already have been asked.
    this.myLocalPlaylistRepositoryProvider = myLocalPlaylistRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public GetUserLocalDetailViewUIDataUseCase get() {
    // Each call produces a new use case object. Arguments are evaluated left to right, so the
    // local playlist provider is asked first and the downloading song provider last, and a failure
    // in one provider stops the providers after it from being asked.
    return newInstance(myLocalPlaylistRepositoryProvider.get(), playModeRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  /**
   * Static constructor wrapper that returns a new factory per call, taking the six providers in
   * the same order as the constructor.
   */
  public static GetUserLocalDetailViewUIDataUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new GetUserLocalDetailViewUIDataUseCase_Factory(myLocalPlaylistRepositoryProvider, playModeRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider, downloadingSongRepositoryProvider);
  }

  public static GetUserLocalDetailViewUIDataUseCase newInstance(
      MyLocalPlaylistRepository myLocalPlaylistRepository, PlayModeRepository playModeRepository,
      MediaRepository mediaRepository, LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
      DownloadingSongRepository downloadingSongRepository) {
    // The repositories go by position into the use case constructor. Changing that constructor's
    // parameters means changing this call and the argument list in get() together.
    return new GetUserLocalDetailViewUIDataUseCase(myLocalPlaylistRepository, playModeRepository, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, downloadingSongRepository);
  }
}

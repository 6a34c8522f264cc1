/*
 * Dagger factory for GetAllLocalAlbumsUIDataUseCase, wiring in a media repository, a login
 * repository and a ReDownloadedMyUtaInfoRepository. The providers are stored at construction and
 * resolved only inside get(), which builds a new use case through newInstance on every call, so
 * repeated calls return distinct use case objects whatever the providers return.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllLocalAlbumsUIDataUseCase_Factory implements Factory<GetAllLocalAlbumsUIDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  /**
   * Keeps the providers unresolved; create is a static shortcut that calls this constructor with
   * the same three arguments.
   */
  public GetAllLocalAlbumsUIDataUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public GetAllLocalAlbumsUIDataUseCase get() {
    // Resolution order is media, login, then the re-download info repository, matching the
    // newInstance parameters.
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static GetAllLocalAlbumsUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new GetAllLocalAlbumsUIDataUseCase_Factory(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static GetAllLocalAlbumsUIDataUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new GetAllLocalAlbumsUIDataUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }
}

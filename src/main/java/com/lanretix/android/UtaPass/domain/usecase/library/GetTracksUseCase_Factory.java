/*
 * Dagger factory for GetTracksUseCase. It keeps one Provider per constructor dependency, and on
 * each get it pulls a value from every provider and passes them to the use case constructor in the
 * same order. create builds the factory from providers, while newInstance takes dependencies that
 * are already built and skips the providers entirely.
 */
package com.lanretix.android.UtaPass.domain.usecase.library;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTracksUseCase_Factory implements Factory<GetTracksUseCase> {
  /**
   * The fields are final and set once, and their order mirrors the GetTracksUseCase constructor
   * parameters.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public GetTracksUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.reDownloadMyUtaRepositoryProvider = reDownloadMyUtaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  /**
   * Each call builds a new GetTracksUseCase, so query settings set on one instance never carry
   * over to another.
   */
  @Override
  public GetTracksUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), reDownloadMyUtaRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static GetTracksUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new GetTracksUseCase_Factory(mediaRepositoryProvider, reDownloadMyUtaRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case without any
   * provider.
   */
  public static GetTracksUseCase newInstance(MediaRepository mediaRepository,
      ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository) {
    return new GetTracksUseCase(mediaRepository, reDownloadMyUtaRepository, loginRepository, downloadingSongRepository);
  }
}

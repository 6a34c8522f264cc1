/*
 * Supplies GetDownloadSongUseCase objects for the injector from providers of the media,
 * ReDownloadedMyUtaInfoRepository, login and downloading-song repositories. The four providers are
 * stored at construction and resolved only when get() is called. They are then handed through
 * newInstance to the use case constructor in that same order. create is a static route to the
 * constructor, and newInstance builds the use case straight from existing repositories.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadSongUseCase_Factory implements Factory<GetDownloadSongUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Holds the provider for ReDownloadedMyUtaInfoRepository. The field name differs from the type
   * name, but the value is always passed in the second position.
   */
  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public GetDownloadSongUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.reDownloadMyUtaRepositoryProvider = reDownloadMyUtaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public GetDownloadSongUseCase get() {
    // Every call resolves all four providers and returns a new use case. The argument order must
    // stay media, re-downloaded info, login, downloading songs.
    return newInstance(mediaRepositoryProvider.get(), reDownloadMyUtaRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  public static GetDownloadSongUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new GetDownloadSongUseCase_Factory(mediaRepositoryProvider, reDownloadMyUtaRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller holding the four repositories can build the use case
   * directly.
   */
  public static GetDownloadSongUseCase newInstance(MediaRepository mediaRepository,
      ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository) {
    return new GetDownloadSongUseCase(mediaRepository, reDownloadMyUtaRepository, loginRepository, downloadingSongRepository);
  }
}

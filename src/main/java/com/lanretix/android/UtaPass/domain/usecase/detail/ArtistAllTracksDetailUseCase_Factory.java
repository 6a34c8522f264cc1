/*
 * Supplies ArtistAllTracksDetailUseCase instances through Dagger's Factory contract. It keeps
 * providers for the media, login and re-downloaded MyUta info repositories. create stores them,
 * get resolves each provider once per call, and newInstance passes the three resulting
 * repositories straight to the use case constructor. No caching happens here, so two get calls
 * give two separate use case objects.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistAllTracksDetailUseCase_Factory implements Factory<ArtistAllTracksDetailUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public ArtistAllTracksDetailUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public ArtistAllTracksDetailUseCase get() {
    // Resolves the media, login and re-downloaded info providers in that fixed order. If a
    // provider throws, no use case is built.
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring code. It is equivalent to the public constructor and adds no
   * checks on the providers.
   */
  public static ArtistAllTracksDetailUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ArtistAllTracksDetailUseCase_Factory(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Builds the use case from concrete repositories without going through any provider.
   */
  public static ArtistAllTracksDetailUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new ArtistAllTracksDetailUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }
}

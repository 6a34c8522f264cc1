/*
 * Creates ArtistDetailUseCase objects for Dagger. The factory keeps three providers, for the
 * media, login and re-downloaded MyUta info repositories. get asks each provider for a value and
 * forwards the three values to newInstance, which invokes the use case constructor. create is a
 * static shortcut to the constructor. The providers are held as final fields and never replaced,
 * so each get call produces a fresh use case built from whatever the providers return at that
 * moment.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistDetailUseCase_Factory implements Factory<ArtistDetailUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public ArtistDetailUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * A provider that yields a shared instance makes several use cases share that repository, while
   * each use case object itself is always new.
   */
  @Override
  public ArtistDetailUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static ArtistDetailUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ArtistDetailUseCase_Factory(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Usable without Dagger by passing repositories that are already built.
   */
  public static ArtistDetailUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new ArtistDetailUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }
}

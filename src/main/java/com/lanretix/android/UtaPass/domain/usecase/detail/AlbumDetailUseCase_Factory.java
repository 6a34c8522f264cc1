/*
 * Builds AlbumDetailUseCase objects for Dagger from three providers: media, login and
 * re-downloaded MyUta info repositories. create wraps the providers in a factory. get pulls one
 * value from each provider and hands them to newInstance, which calls the use case constructor
 * directly. The providers are the factory's only state, so every get call asks them again and
 * builds a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumDetailUseCase_Factory implements Factory<AlbumDetailUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public AlbumDetailUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * Values are read from the providers in the same order as the constructor's parameters. Whether
   * repeated calls share one repository instance depends on how each provider is bound, not on
   * this factory.
   */
  @Override
  public AlbumDetailUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static AlbumDetailUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new AlbumDetailUseCase_Factory(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers can pass ready repository objects, for example in
   * tests.
   */
  public static AlbumDetailUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new AlbumDetailUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }
}

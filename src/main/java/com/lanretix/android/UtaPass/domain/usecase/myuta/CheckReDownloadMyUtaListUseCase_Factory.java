/*
 * A Dagger factory for CheckReDownloadMyUtaListUseCase, which depends on three repositories:
 * login, media and re-downloaded MyUta info. The static create method stores a provider for each
 * one. Each call to get asks all three providers for a value and passes the values to the use case
 * constructor. The static newInstance method does the same with values that are already built, for
 * callers that manage the dependencies themselves.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckReDownloadMyUtaListUseCase_Factory implements Factory<CheckReDownloadMyUtaListUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Although the field is named reDownloadMyUtaRepositoryProvider, it supplies a
   * ReDownloadedMyUtaInfoRepository, the same type other factories here give a longer name.
   */
  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider;

  public CheckReDownloadMyUtaListUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.reDownloadMyUtaRepositoryProvider = reDownloadMyUtaRepositoryProvider;
  }

  @Override
  public CheckReDownloadMyUtaListUseCase get() {
    // The constructor takes its arguments by position, login then media then re-download info, so
    // reordering them here or in the constructor breaks the wiring. The providers are queried on
    // every call, so two use cases get the same repository only if the providers are scoped to do
    // so.
    return new CheckReDownloadMyUtaListUseCase(loginRepositoryProvider.get(), mediaRepositoryProvider.get(), reDownloadMyUtaRepositoryProvider.get());
  }

  public static CheckReDownloadMyUtaListUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider) {
    return new CheckReDownloadMyUtaListUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider, reDownloadMyUtaRepositoryProvider);
  }

  public static CheckReDownloadMyUtaListUseCase newInstance(LoginRepository loginRepository,
      MediaRepository mediaRepository, ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository) {
    return new CheckReDownloadMyUtaListUseCase(loginRepository, mediaRepository, reDownloadMyUtaRepository);
  }
}

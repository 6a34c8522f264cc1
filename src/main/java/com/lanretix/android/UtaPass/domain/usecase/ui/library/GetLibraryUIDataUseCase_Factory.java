/*
 * Creates GetLibraryUIDataUseCase instances from a keep-music repository provider and a login
 * repository provider. Each get() resolves both providers and passes them to the constructor in
 * that order. The static create and newInstance follow the same pattern as the other factories.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library;

import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLibraryUIDataUseCase_Factory implements Factory<GetLibraryUIDataUseCase> {
  private final Provider<KeepMusicRepository> keepMusicRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetLibraryUIDataUseCase_Factory(
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.keepMusicRepositoryProvider = keepMusicRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetLibraryUIDataUseCase get() {
    // Both dependencies are fetched again on each call, so repeated get() calls build separate use
    // cases.
    return newInstance(keepMusicRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static GetLibraryUIDataUseCase_Factory create(
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetLibraryUIDataUseCase_Factory(keepMusicRepositoryProvider, loginRepositoryProvider);
  }

  public static GetLibraryUIDataUseCase newInstance(KeepMusicRepository keepMusicRepository,
      LoginRepository loginRepository) {
    return new GetLibraryUIDataUseCase(keepMusicRepository, loginRepository);
  }
}

/*
 * Dagger factory for GetLibraryUIDataUseCase, built from the keep-music, Lismo ranking, login and
 * top radio repositories plus the network detector. Each get() resolves all five providers at that
 * moment and passes them to LibraryChildFragmentModule.provideGetLibraryUIDataUseCase, whose
 * result must not be null.
 */
package com.lanretix.android.UtaPass.library;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.ranking.LismoRankingRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.topradio.TopRadioRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetLibraryUIDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryChildFragmentModule_ProvideGetLibraryUIDataUseCaseFactory
    implements Factory<GetLibraryUIDataUseCase> {
  /**
   * The fields keep providers, not instances, so each dependency's scope is decided by whoever
   * built its provider, and resolution waits until get().
   */
  private final Provider<KeepMusicRepository> keepMusicRepositoryProvider;

  private final Provider<LismoRankingRepository> lismoRankingRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TopRadioRepository> topRadioRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  public LibraryChildFragmentModule_ProvideGetLibraryUIDataUseCaseFactory(
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<LismoRankingRepository> lismoRankingRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopRadioRepository> topRadioRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.keepMusicRepositoryProvider = keepMusicRepositoryProvider;
    this.lismoRankingRepositoryProvider = lismoRankingRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.topRadioRepositoryProvider = topRadioRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public GetLibraryUIDataUseCase get() {
    // Java evaluates the arguments left to right, so the keep-music repository is resolved first
    // and the network detector last.
    return provideGetLibraryUIDataUseCase(
        keepMusicRepositoryProvider.get(),
        lismoRankingRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        topRadioRepositoryProvider.get(),
        networkDetectorProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static LibraryChildFragmentModule_ProvideGetLibraryUIDataUseCaseFactory create(
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<LismoRankingRepository> lismoRankingRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopRadioRepository> topRadioRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    return new LibraryChildFragmentModule_ProvideGetLibraryUIDataUseCaseFactory(
        keepMusicRepositoryProvider,
        lismoRankingRepositoryProvider,
        loginRepositoryProvider,
        topRadioRepositoryProvider,
        networkDetectorProvider);
  }

  public static GetLibraryUIDataUseCase provideGetLibraryUIDataUseCase(
      KeepMusicRepository keepMusicRepository,
      LismoRankingRepository lismoRankingRepository,
      LoginRepository loginRepository,
      TopRadioRepository topRadioRepository,
      NetworkDetector networkDetector) {
    // Throws a NullPointerException with this message when the module returns null; otherwise
    // returns the value as is.
    return Preconditions.checkNotNull(
        LibraryChildFragmentModule.provideGetLibraryUIDataUseCase(
            keepMusicRepository,
            lismoRankingRepository,
            loginRepository,
            topRadioRepository,
            networkDetector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds GetStreamUIDataUseCaseImpl from twelve providers. The constructor and
 * create() only store the providers; no dependency is built until get() is called. get() resolves
 * ten of the providers at once. It wraps the LoginUseCase and UseCaseExecutor providers in
 * DoubleCheck.lazy, so those two objects are built only when the use case first asks for them.
 * newInstance holds the actual constructor call, so both get() and any direct caller pass
 * arguments in the same order.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream;

import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamUIDataUseCaseImpl_Factory implements Factory<GetStreamUIDataUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EntranceRepository> entranceRepositoryProvider;

  private final Provider<DailyMixRepository> dailyMixRepositoryProvider;

  private final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;

  private final Provider<FavoriteMixRepository> favoriteMixRepositoryProvider;

  private final Provider<ArtistMixRepository> artistMixRepositoryProvider;

  private final Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider;

  private final Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider;

  /**
   * Kept as a plain Provider but never called directly: get() wraps it in a Lazy, so the
   * LoginUseCase is created on the Lazy's first get() and then cached by that Lazy.
   */
  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * Like the login use case provider, this one is handed over as a Lazy, so building the use case
   * does not force an executor to exist yet.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  /**
   * Only stores the providers; calling none of them here keeps factory creation free of side
   * effects and lets the graph wire this factory before its dependencies are ready.
   */
  public GetStreamUIDataUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<FavoriteMixRepository> favoriteMixRepositoryProvider,
      Provider<ArtistMixRepository> artistMixRepositoryProvider,
      Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UseCaseExecutor> executorLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.entranceRepositoryProvider = entranceRepositoryProvider;
    this.dailyMixRepositoryProvider = dailyMixRepositoryProvider;
    this.youMayLikeRepositoryProvider = youMayLikeRepositoryProvider;
    this.favoriteMixRepositoryProvider = favoriteMixRepositoryProvider;
    this.artistMixRepositoryProvider = artistMixRepositoryProvider;
    this.getRecentlyPlayInfoUseCaseProvider = getRecentlyPlayInfoUseCaseProvider;
    this.getFavoriteSongMixPlaylistUseCaseProvider = getFavoriteSongMixPlaylistUseCaseProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.executorLazyProvider = executorLazyProvider;
  }

  @Override
  public GetStreamUIDataUseCaseImpl get() {
    // Each call resolves the ten eager providers in argument order and creates new Lazy wrappers
    // for the login use case and the executor. DoubleCheck.lazy returns the provider itself if it
    // is already a Lazy; otherwise it builds a wrapper that calls the provider at most once, with
    // double-checked locking. The result is then passed to newInstance.
    return newInstance(loginRepositoryProvider.get(), entranceRepositoryProvider.get(), dailyMixRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), favoriteMixRepositoryProvider.get(), artistMixRepositoryProvider.get(), getRecentlyPlayInfoUseCaseProvider.get(), getFavoriteSongMixPlaylistUseCaseProvider.get(), DoubleCheck.lazy(loginUseCaseLazyProvider), deviceManagerProvider.get(), systemPreferenceProvider.get(), DoubleCheck.lazy(executorLazyProvider));
  }

  /**
   * Static entry point that the generated component uses to get this factory; it takes the same
   * twelve providers in the same order as the constructor.
   */
  public static GetStreamUIDataUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<FavoriteMixRepository> favoriteMixRepositoryProvider,
      Provider<ArtistMixRepository> artistMixRepositoryProvider,
      Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UseCaseExecutor> executorLazyProvider) {
    return new GetStreamUIDataUseCaseImpl_Factory(loginRepositoryProvider, entranceRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, favoriteMixRepositoryProvider, artistMixRepositoryProvider, getRecentlyPlayInfoUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, loginUseCaseLazyProvider, deviceManagerProvider, systemPreferenceProvider, executorLazyProvider);
  }

  /**
   * Takes the values already resolved, with two of them as Lazy wrappers, and forwards them
   * unchanged to the use case constructor. Keeping this single call site means a change to the
   * constructor's parameters only needs updating here and in get().
   */
  public static GetStreamUIDataUseCaseImpl newInstance(LoginRepository loginRepository,
      EntranceRepository entranceRepository, DailyMixRepository dailyMixRepository,
      YouMayLikeRepository youMayLikeRepository, FavoriteMixRepository favoriteMixRepository,
      ArtistMixRepository artistMixRepository,
      GetRecentlyPlayInfoUseCase getRecentlyPlayInfoUseCase,
      GetFavoriteSongMixPlaylistUseCase getFavoriteSongMixPlaylistUseCase,
      Lazy<LoginUseCase> loginUseCaseLazy, DeviceManager deviceManager,
      SystemPreference systemPreference, Lazy<UseCaseExecutor> executorLazy) {
    return new GetStreamUIDataUseCaseImpl(loginRepository, entranceRepository, dailyMixRepository, youMayLikeRepository, favoriteMixRepository, artistMixRepository, getRecentlyPlayInfoUseCase, getFavoriteSongMixPlaylistUseCase, loginUseCaseLazy, deviceManager, systemPreference, executorLazy);
  }
}

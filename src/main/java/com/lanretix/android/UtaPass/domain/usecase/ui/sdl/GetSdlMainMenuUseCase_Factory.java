/*
 * Supplies GetSdlMainMenuUseCase objects to the Dagger object graph, wiring five collaborators:
 * login, entrance, daily-mix and you-may-like repositories plus an SdlManager. create builds the
 * factory around five providers, and get() resolves all five and hands them to newInstance, which
 * calls the use case constructor. This use case takes the most dependencies of any in this
 * package, so a change to its constructor signature must be matched in the fields, the
 * constructor, create, get() and newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl;

import com.lanretix.android.UtaPass.data.manager.SdlManager;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request a GetSdlMainMenuUseCase without knowing its
 * constructor.
 */
public final class GetSdlMainMenuUseCase_Factory implements Factory<GetSdlMainMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EntranceRepository> entranceRepositoryProvider;

  private final Provider<DailyMixRepository> dailyMixRepositoryProvider;

  private final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;

  private final Provider<SdlManager> sdlManagerProvider;

  /**
   * Assigns each provider to its field. None of them is invoked here, so building the factory
   * stays cheap even when the repositories are costly to create.
   */
  public GetSdlMainMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.entranceRepositoryProvider = entranceRepositoryProvider;
    this.dailyMixRepositoryProvider = dailyMixRepositoryProvider;
    this.youMayLikeRepositoryProvider = youMayLikeRepositoryProvider;
    this.sdlManagerProvider = sdlManagerProvider;
  }

  @Override
  public GetSdlMainMenuUseCase get() {
    // All five providers are called on every invocation, left to right: login, entrance, daily
    // mix, you may like, SDL manager. The result is always a new use case instance. If any
    // provider throws, the exception escapes get() and no use case is built.
    return newInstance(loginRepositoryProvider.get(), entranceRepositoryProvider.get(), dailyMixRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), sdlManagerProvider.get());
  }

  public static GetSdlMainMenuUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    return new GetSdlMainMenuUseCase_Factory(loginRepositoryProvider, entranceRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, sdlManagerProvider);
  }

  /**
   * Direct construction path that needs no providers. The five arguments must be given in the
   * constructor's order, because two or more of the repository types would not catch a swap if
   * they shared a supertype.
   */
  public static GetSdlMainMenuUseCase newInstance(LoginRepository loginRepository,
      EntranceRepository entranceRepository, DailyMixRepository dailyMixRepository,
      YouMayLikeRepository youMayLikeRepository, SdlManager sdlManager) {
    return new GetSdlMainMenuUseCase(loginRepository, entranceRepository, dailyMixRepository, youMayLikeRepository, sdlManager);
  }
}

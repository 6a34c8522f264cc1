/*
 * Produces GetDailyMixPlaylistUseCase instances for Dagger from a LoginRepository and a
 * DailyMixRepository. The providers are stored at construction and resolved only inside get(),
 * which passes the two resulting instances to newInstance to run the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDailyMixPlaylistUseCase_Factory implements Factory<GetDailyMixPlaylistUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DailyMixRepository> dailyMixRepositoryProvider;

  public GetDailyMixPlaylistUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dailyMixRepositoryProvider = dailyMixRepositoryProvider;
  }

  @Override
  public GetDailyMixPlaylistUseCase get() {
    // A fresh use case object is created on every call, and both repository providers are asked
    // again each time.
    return newInstance(loginRepositoryProvider.get(), dailyMixRepositoryProvider.get());
  }

  public static GetDailyMixPlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider) {
    return new GetDailyMixPlaylistUseCase_Factory(loginRepositoryProvider, dailyMixRepositoryProvider);
  }

  /**
   * Constructs directly from instances and skips the providers, so it can serve callers that
   * already hold both repositories.
   */
  public static GetDailyMixPlaylistUseCase newInstance(LoginRepository loginRepository,
      DailyMixRepository dailyMixRepository) {
    return new GetDailyMixPlaylistUseCase(loginRepository, dailyMixRepository);
  }
}

/*
 * Builds GetRecommendRadioUseCase objects for Dagger from three providers that are stored when the
 * factory is built. Each get() fetches the login repository at once. It wraps the recommend and
 * recently played repository providers in DoubleCheck.lazy, so those two are only requested when
 * the use case first calls get() on its Lazy, and the result is then cached. The static create
 * method and the constructor both build the factory. newInstance is where the use case constructor
 * is called, with arguments in the order login, recommend, recently played.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedRadioRepository;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendRadioUseCase_Factory implements Factory<GetRecommendRadioUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RecommendRadioRepository> recommendRadioRepositoryProvider;

  private final Provider<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepositoryProvider;

  public GetRecommendRadioUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecommendRadioRepository> recommendRadioRepositoryProvider,
      Provider<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.recommendRadioRepositoryProvider = recommendRadioRepositoryProvider;
    this.recentlyPlayedRadioRepositoryProvider = recentlyPlayedRadioRepositoryProvider;
  }

  @Override
  public GetRecommendRadioUseCase get() {
    // Each call makes a new use case with fresh Lazy wrappers, so the caching they give applies to
    // one instance only and is not shared with use cases made by other get() calls.
    return newInstance(
        loginRepositoryProvider.get(),
        DoubleCheck.lazy(recommendRadioRepositoryProvider),
        DoubleCheck.lazy(recentlyPlayedRadioRepositoryProvider)
    );
  }

  public static GetRecommendRadioUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecommendRadioRepository> recommendRadioRepositoryProvider,
      Provider<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepositoryProvider) {
    return new GetRecommendRadioUseCase_Factory(loginRepositoryProvider, recommendRadioRepositoryProvider, recentlyPlayedRadioRepositoryProvider);
  }

  public static GetRecommendRadioUseCase newInstance(LoginRepository loginRepository,
      Lazy<RecommendRadioRepository> recommendRadioRepository,
      Lazy<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepository) {
    return new GetRecommendRadioUseCase(
      loginRepository, recommendRadioRepository, recentlyPlayedRadioRepository
    );
  }
}

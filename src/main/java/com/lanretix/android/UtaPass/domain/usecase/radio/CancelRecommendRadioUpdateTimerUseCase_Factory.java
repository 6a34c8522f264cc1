/*
 * Provides CancelRecommendRadioUpdateTimerUseCase instances through Dagger's Factory interface. It
 * keeps a single RecommendRadioRepository provider, which get() resolves each time it builds a use
 * case via newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRecommendRadioUpdateTimerUseCase_Factory implements Factory<CancelRecommendRadioUpdateTimerUseCase> {
  private final Provider<RecommendRadioRepository> recommendRadioRepositoryProvider;

  public CancelRecommendRadioUpdateTimerUseCase_Factory(
      Provider<RecommendRadioRepository> recommendRadioRepositoryProvider) {
    this.recommendRadioRepositoryProvider = recommendRadioRepositoryProvider;
  }

  @Override
  public CancelRecommendRadioUpdateTimerUseCase get() {
    // The repository is fetched on every call, so each new use case gets whatever instance the
    // binding supplies at that moment.
    return newInstance(recommendRadioRepositoryProvider.get());
  }

  public static CancelRecommendRadioUpdateTimerUseCase_Factory create(
      Provider<RecommendRadioRepository> recommendRadioRepositoryProvider) {
    return new CancelRecommendRadioUpdateTimerUseCase_Factory(recommendRadioRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static CancelRecommendRadioUpdateTimerUseCase newInstance(
      RecommendRadioRepository recommendRadioRepository) {
    return new CancelRecommendRadioUpdateTimerUseCase(recommendRadioRepository);
  }
}

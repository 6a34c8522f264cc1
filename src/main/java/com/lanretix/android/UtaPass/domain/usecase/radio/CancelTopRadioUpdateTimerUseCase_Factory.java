/*
 * Supplies CancelTopRadioUpdateTimerUseCase instances to Dagger. get() resolves the single
 * TopRadioRepository provider kept by the constructor and passes the result through newInstance
 * into the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.repository.radio.topradio.TopRadioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTopRadioUpdateTimerUseCase_Factory implements Factory<CancelTopRadioUpdateTimerUseCase> {
  private final Provider<TopRadioRepository> topRadioRepositoryProvider;

  public CancelTopRadioUpdateTimerUseCase_Factory(
      Provider<TopRadioRepository> topRadioRepositoryProvider) {
    this.topRadioRepositoryProvider = topRadioRepositoryProvider;
  }

  @Override
  public CancelTopRadioUpdateTimerUseCase get() {
    // Resolution happens per call, so constructing the factory does not yet create a
    // TopRadioRepository.
    return newInstance(topRadioRepositoryProvider.get());
  }

  public static CancelTopRadioUpdateTimerUseCase_Factory create(
      Provider<TopRadioRepository> topRadioRepositoryProvider) {
    return new CancelTopRadioUpdateTimerUseCase_Factory(topRadioRepositoryProvider);
  }

  /**
   * Bypasses the provider and builds the use case from a given repository.
   */
  public static CancelTopRadioUpdateTimerUseCase newInstance(
      TopRadioRepository topRadioRepository) {
    return new CancelTopRadioUpdateTimerUseCase(topRadioRepository);
  }
}

/*
 * Creates FilterRadioInTopRadioUseCase instances for Dagger from a TopRadioRepository and a
 * LoginRepository. The factory stores the providers for both. get() resolves the top radio
 * repository first and the login repository second, passing them to newInstance in that
 * constructor order.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.topradio.TopRadioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRadioInTopRadioUseCase_Factory implements Factory<FilterRadioInTopRadioUseCase> {
  private final Provider<TopRadioRepository> topRadioRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public FilterRadioInTopRadioUseCase_Factory(
      Provider<TopRadioRepository> topRadioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.topRadioRepositoryProvider = topRadioRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public FilterRadioInTopRadioUseCase get() {
    // Both dependencies are resolved eagerly before construction, and a new use case is returned
    // on each call.
    return newInstance(topRadioRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no repository is requested until get() runs.
   */
  public static FilterRadioInTopRadioUseCase_Factory create(
      Provider<TopRadioRepository> topRadioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new FilterRadioInTopRadioUseCase_Factory(topRadioRepositoryProvider, loginRepositoryProvider);
  }

  public static FilterRadioInTopRadioUseCase newInstance(TopRadioRepository topRadioRepository,
      LoginRepository loginRepository) {
    return new FilterRadioInTopRadioUseCase(topRadioRepository, loginRepository);
  }
}

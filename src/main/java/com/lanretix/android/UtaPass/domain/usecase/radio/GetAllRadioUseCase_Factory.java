/*
 * Builds GetAllRadioUseCase instances for Dagger. The LoginRepository is resolved at construction
 * time, while the CategoryRadioRepository is deferred behind a dagger Lazy. The use case therefore
 * triggers the category repository provider only when it first reads the Lazy.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.CategoryRadioRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllRadioUseCase_Factory implements Factory<GetAllRadioUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CategoryRadioRepository> categoryRadioRepositoryProvider;

  public GetAllRadioUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CategoryRadioRepository> categoryRadioRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.categoryRadioRepositoryProvider = categoryRadioRepositoryProvider;
  }

  @Override
  public GetAllRadioUseCase get() {
    // DoubleCheck.lazy caches the first value it obtains, so repeated reads of the Lazy within one
    // use case return the same repository object.
    return newInstance(loginRepositoryProvider.get(), DoubleCheck.lazy(categoryRadioRepositoryProvider));
  }

  public static GetAllRadioUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CategoryRadioRepository> categoryRadioRepositoryProvider) {
    return new GetAllRadioUseCase_Factory(loginRepositoryProvider, categoryRadioRepositoryProvider);
  }

  /**
   * Direct callers must supply a Lazy, not a plain repository.
   */
  public static GetAllRadioUseCase newInstance(LoginRepository loginRepository,
      Lazy<CategoryRadioRepository> categoryRadioRepositoryLazy) {
    return new GetAllRadioUseCase(loginRepository, categoryRadioRepositoryLazy);
  }
}

/*
 * Builds GetProfileUIDataUseCase objects for Dagger from two stored providers, and creates a new
 * use case on every get() call. The static create method wraps the providers in a factory.
 * newInstance does the construction itself, so it can also be called directly with a resolved
 * LoginRepository.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUIDataUseCase_Factory implements Factory<GetProfileUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfileUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileUIDataUseCase get() {
    // LoginRepository is resolved here, but the ProfileRepository provider itself is handed on, so
    // the use case decides when, and how often, to fetch that repository.
    return newInstance(loginRepositoryProvider.get(), profileRepositoryProvider);
  }

  public static GetProfileUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfileUIDataUseCase_Factory(loginRepositoryProvider, profileRepositoryProvider);
  }

  public static GetProfileUIDataUseCase newInstance(LoginRepository loginRepository,
      Provider<ProfileRepository> profileRepository) {
    return new GetProfileUIDataUseCase(loginRepository, profileRepository);
  }
}

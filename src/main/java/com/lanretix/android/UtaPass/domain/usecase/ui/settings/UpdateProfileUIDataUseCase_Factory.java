/*
 * Builds UpdateProfileUIDataUseCase objects for Dagger. On each get() call it resolves a
 * ProfileRepository and a LoginRepository from stored providers and passes them to newInstance.
 * Every call yields a new use case; whether the repositories are shared depends on how the
 * providers themselves are scoped.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUIDataUseCase_Factory implements Factory<UpdateProfileUIDataUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Profile comes before login here, and also in create and newInstance, which is the reverse of
   * the order used for GetProfileUIDataUseCase; because the two types differ, a swapped call fails
   * to compile.
   */
  public UpdateProfileUIDataUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UpdateProfileUIDataUseCase get() {
    return newInstance(profileRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static UpdateProfileUIDataUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UpdateProfileUIDataUseCase_Factory(profileRepositoryProvider, loginRepositoryProvider);
  }

  public static UpdateProfileUIDataUseCase newInstance(ProfileRepository profileRepository,
      LoginRepository loginRepository) {
    return new UpdateProfileUIDataUseCase(profileRepository, loginRepository);
  }
}

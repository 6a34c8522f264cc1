/*
 * Creates ResetAstModeUseCase instances for Dagger. get() resolves the AstaCoreRepository and the
 * SystemPreference right away. It forwards the LogoutUseCase provider itself, so the use case
 * decides when, and how often, a LogoutUseCase is fetched.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetAstModeUseCase_Factory implements Factory<ResetAstModeUseCase> {
  private final Provider<AstaCoreRepository> astaCoreRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public ResetAstModeUseCase_Factory(Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.astaCoreRepositoryProvider = astaCoreRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public ResetAstModeUseCase get() {
    // logoutUseCaseProvider is passed without get(), so no LogoutUseCase is created while this use
    // case is built, and the use case can keep consulting the provider afterwards.
    return newInstance(astaCoreRepositoryProvider.get(), systemPreferenceProvider.get(), logoutUseCaseProvider);
  }

  public static ResetAstModeUseCase_Factory create(
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new ResetAstModeUseCase_Factory(astaCoreRepositoryProvider, systemPreferenceProvider, logoutUseCaseProvider);
  }

  /**
   * Unlike the other parameters, the last one stays a Provider, so direct callers must pass a
   * provider rather than an instance.
   */
  public static ResetAstModeUseCase newInstance(AstaCoreRepository astaCoreRepository,
      SystemPreference systemPreference, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new ResetAstModeUseCase(astaCoreRepository, systemPreference, logoutUseCaseProvider);
  }
}

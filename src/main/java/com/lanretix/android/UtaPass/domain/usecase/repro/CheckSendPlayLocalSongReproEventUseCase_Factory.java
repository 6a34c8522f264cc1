/*
 * Dagger factory for CheckSendPlayLocalSongReproEventUseCase: it keeps providers for the login
 * repository and the system preference, and on each get() draws one value from each and builds a
 * fresh use case through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.repro;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSendPlayLocalSongReproEventUseCase_Factory implements Factory<CheckSendPlayLocalSongReproEventUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public CheckSendPlayLocalSongReproEventUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public CheckSendPlayLocalSongReproEventUseCase get() {
    // Arguments are drawn in constructor order, login repository first and then system preference,
    // and both providers are read again on every call.
    return newInstance(loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  public static CheckSendPlayLocalSongReproEventUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new CheckSendPlayLocalSongReproEventUseCase_Factory(loginRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static CheckSendPlayLocalSongReproEventUseCase newInstance(
      LoginRepository loginRepository, SystemPreference systemPreference) {
    return new CheckSendPlayLocalSongReproEventUseCase(loginRepository, systemPreference);
  }
}

/*
 * Supplies RepeatModeRepository through the static
 * PlayRepeatModeModule.provideRepeatModeRepository, giving it a LoginRepository and a
 * SystemPreference resolved from two providers. It mirrors the companion-based factory but keeps
 * no module instance.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayRepeatModeModule_ProvideRepeatModeRepositoryFactory implements Factory<RepeatModeRepository> {
  /**
   * Both providers are stored unresolved, so neither dependency is built until get runs.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public PlayRepeatModeModule_ProvideRepeatModeRepositoryFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public RepeatModeRepository get() {
    // Evaluates the login provider first and the preference provider second, and each call
    // triggers both lookups again.
    return provideRepeatModeRepository(loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  public static PlayRepeatModeModule_ProvideRepeatModeRepositoryFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    // The parameter order (login, then preference) must match the constructor.
    return new PlayRepeatModeModule_ProvideRepeatModeRepositoryFactory(loginRepositoryProvider, systemPreferenceProvider);
  }

  public static RepeatModeRepository provideRepeatModeRepository(LoginRepository loginRepository,
      SystemPreference systemPreference) {
    // The static module method must return non-null; otherwise NullPointerException is thrown with
    // the fixed message.
    return Preconditions.checkNotNull(PlayRepeatModeModule.provideRepeatModeRepository(loginRepository, systemPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies RepeatModeRepository by calling provideRepeatModeRepository on a
 * PlayRepeatModeModule.Companion instance with a LoginRepository and a SystemPreference. Both
 * dependencies come from providers that are resolved on each get. The module instance is fixed
 * when the factory is built, and create and the constructor take the same three arguments.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayRepeatModeModule_Companion_ProvideRepeatModeRepositoryFactory implements Factory<RepeatModeRepository> {
  /**
   * Companion instance used as the receiver for every provide call.
   */
  private final PlayRepeatModeModule.Companion module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public PlayRepeatModeModule_Companion_ProvideRepeatModeRepositoryFactory(
      PlayRepeatModeModule.Companion module, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public RepeatModeRepository get() {
    // Resolves the login repository before the system preference, since Java evaluates arguments
    // left to right; a failure in the first lookup skips the second.
    return provideRepeatModeRepository(module, loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  public static PlayRepeatModeModule_Companion_ProvideRepeatModeRepositoryFactory create(
      PlayRepeatModeModule.Companion module, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    // Argument order matters: the login provider comes second and the preference provider third,
    // matching the constructor.
    return new PlayRepeatModeModule_Companion_ProvideRepeatModeRepositoryFactory(module, loginRepositoryProvider, systemPreferenceProvider);
  }

  public static RepeatModeRepository provideRepeatModeRepository(PlayRepeatModeModule.Companion instance,
      LoginRepository loginRepository, SystemPreference systemPreference) {
    // A null repository from the companion throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideRepeatModeRepository(loginRepository, systemPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}

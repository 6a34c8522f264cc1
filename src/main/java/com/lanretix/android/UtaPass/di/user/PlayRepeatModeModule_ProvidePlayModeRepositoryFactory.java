/*
 * Supplies PlayModeRepository through the static PlayRepeatModeModule.providePlayModeRepository,
 * with a SystemPreference from a provider. No module instance is stored, in contrast to the
 * companion-based factory for the same type.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayRepeatModeModule_ProvidePlayModeRepositoryFactory implements Factory<PlayModeRepository> {
  /**
   * The only dependency; read inside get.
   */
  private final Provider<SystemPreference> systemPreferenceProvider;

  public PlayRepeatModeModule_ProvidePlayModeRepositoryFactory(
      Provider<SystemPreference> systemPreferenceProvider) {
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public PlayModeRepository get() {
    return providePlayModeRepository(systemPreferenceProvider.get());
  }

  public static PlayRepeatModeModule_ProvidePlayModeRepositoryFactory create(
      Provider<SystemPreference> systemPreferenceProvider) {
    return new PlayRepeatModeModule_ProvidePlayModeRepositoryFactory(systemPreferenceProvider);
  }

  public static PlayModeRepository providePlayModeRepository(SystemPreference systemPreference) {
    // Calls the module's static method directly and throws NullPointerException if it returns
    // null.
    return Preconditions.checkNotNull(PlayRepeatModeModule.providePlayModeRepository(systemPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}

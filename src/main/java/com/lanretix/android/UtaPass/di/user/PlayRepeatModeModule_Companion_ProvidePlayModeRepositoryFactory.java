/*
 * Supplies PlayModeRepository by calling providePlayModeRepository on a
 * PlayRepeatModeModule.Companion instance with a SystemPreference taken from a provider. Unlike
 * the static-module factories, this one must be given the companion object when it is created and
 * keeps it for every get.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayRepeatModeModule_Companion_ProvidePlayModeRepositoryFactory implements Factory<PlayModeRepository> {
  /**
   * The receiver for the provide call; get passes it to the static helper on each call.
   */
  private final PlayRepeatModeModule.Companion module;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public PlayRepeatModeModule_Companion_ProvidePlayModeRepositoryFactory(PlayRepeatModeModule.Companion module,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.module = module;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public PlayModeRepository get() {
    // The preference is resolved per call, while the module instance stays fixed.
    return providePlayModeRepository(module, systemPreferenceProvider.get());
  }

  public static PlayRepeatModeModule_Companion_ProvidePlayModeRepositoryFactory create(
      PlayRepeatModeModule.Companion module, Provider<SystemPreference> systemPreferenceProvider) {
    return new PlayRepeatModeModule_Companion_ProvidePlayModeRepositoryFactory(module, systemPreferenceProvider);
  }

  public static PlayModeRepository providePlayModeRepository(PlayRepeatModeModule.Companion instance,
      SystemPreference systemPreference) {
    // Invokes the method on the instance that was passed in, not on a static, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.providePlayModeRepository(systemPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for SendSelectedArtistUseCase that holds providers for the onboarding artist
 * repository, the login repository and the system preference. Each get call pulls one value from
 * each provider and passes them to newInstance, which calls the use case constructor directly.
 * create only wraps the three providers in a new factory.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSelectedArtistUseCase_Factory implements Factory<SendSelectedArtistUseCase> {
  private final Provider<OnBoardSelectArtistRepository> onBoardSelectArtistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public SendSelectedArtistUseCase_Factory(
      Provider<OnBoardSelectArtistRepository> onBoardSelectArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.onBoardSelectArtistRepositoryProvider = onBoardSelectArtistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public SendSelectedArtistUseCase get() {
    // Providers are called in the constructor's parameter order, once per get, so each use case
    // gets whatever instances the providers return at that moment.
    return newInstance(onBoardSelectArtistRepositoryProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  public static SendSelectedArtistUseCase_Factory create(
      Provider<OnBoardSelectArtistRepository> onBoardSelectArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new SendSelectedArtistUseCase_Factory(onBoardSelectArtistRepositoryProvider, loginRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without any
   * providers.
   */
  public static SendSelectedArtistUseCase newInstance(
      OnBoardSelectArtistRepository onBoardSelectArtistRepository,
      LoginRepository loginRepository, SystemPreference systemPreference) {
    return new SendSelectedArtistUseCase(onBoardSelectArtistRepository, loginRepository, systemPreference);
  }
}

/*
 * Builds SendSelectedArtistUseCaseImpl objects for Dagger from three providers: an
 * OnBoardSelectArtistRepository, a LoginRepository and a SystemPreference. They are stored when
 * the factory is created, either through its constructor or through create. Each get() resolves
 * all three and forwards them to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSelectedArtistUseCaseImpl_Factory implements Factory<SendSelectedArtistUseCaseImpl> {
  private final Provider<OnBoardSelectArtistRepository> onBoardSelectArtistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public SendSelectedArtistUseCaseImpl_Factory(
      Provider<OnBoardSelectArtistRepository> onBoardSelectArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.onBoardSelectArtistRepositoryProvider = onBoardSelectArtistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  /**
   * Makes three provider lookups in argument order, then one constructor call. For example, two
   * calls to get() perform six lookups and produce two separate SendSelectedArtistUseCaseImpl
   * objects.
   */
  @Override
  public SendSelectedArtistUseCaseImpl get() {
    return newInstance(onBoardSelectArtistRepositoryProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no dependency is requested until get() runs.
   */
  public static SendSelectedArtistUseCaseImpl_Factory create(
      Provider<OnBoardSelectArtistRepository> onBoardSelectArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new SendSelectedArtistUseCaseImpl_Factory(onBoardSelectArtistRepositoryProvider, loginRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * Accepts ready-made dependencies and passes them to the constructor unchanged and in the same
   * order, so it can build the use case without any Provider.
   */
  public static SendSelectedArtistUseCaseImpl newInstance(
      OnBoardSelectArtistRepository onBoardSelectArtistRepository, LoginRepository loginRepository,
      SystemPreference systemPreference) {
    return new SendSelectedArtistUseCaseImpl(onBoardSelectArtistRepository, loginRepository, systemPreference);
  }
}

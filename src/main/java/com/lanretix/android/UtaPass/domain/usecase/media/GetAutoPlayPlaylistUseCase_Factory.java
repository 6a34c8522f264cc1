/*
 * Dagger factory for GetAutoPlayPlaylistUseCase, keeping providers for LoginRepository,
 * AutoPlayRepository, MediaManager and SystemPreference. create only stores the providers; get()
 * resolves all four on each call and passes them through newInstance to the use case constructor
 * in the same order, so a parameter reordered here must follow the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutoPlayPlaylistUseCase_Factory implements Factory<GetAutoPlayPlaylistUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AutoPlayRepository> autoPlayRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public GetAutoPlayPlaylistUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.autoPlayRepositoryProvider = autoPlayRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public GetAutoPlayPlaylistUseCase get() {
    // All four dependencies are fetched eagerly on every call, so each returned use case receives
    // whatever instances the providers' bindings yield at that moment.
    return newInstance(loginRepositoryProvider.get(), autoPlayRepositoryProvider.get(), mediaManagerProvider.get(), systemPreferenceProvider.get());
  }

  public static GetAutoPlayPlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    // No provider is touched here.
    return new GetAutoPlayPlaylistUseCase_Factory(loginRepositoryProvider, autoPlayRepositoryProvider, mediaManagerProvider, systemPreferenceProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, bypassing providers; get() uses it, and
   * it can also be called on its own.
   */
  public static GetAutoPlayPlaylistUseCase newInstance(LoginRepository loginRepository,
      AutoPlayRepository autoPlayRepository, MediaManager mediaManager,
      SystemPreference systemPreference) {
    return new GetAutoPlayPlaylistUseCase(loginRepository, autoPlayRepository, mediaManager, systemPreference);
  }
}

/*
 * Dagger Factory that builds an AddAutoPlayPlaylistUseCase from five injected dependencies. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * then pulls one object from each provider and hands them to newInstance in the order the use
 * case's constructor takes them. Because resolution happens on each call, every get returns a new
 * use case. Whether its dependencies are shared between use cases depends on how the providers
 * themselves are scoped.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddAutoPlayPlaylistUseCase_Factory implements Factory<AddAutoPlayPlaylistUseCase> {
  // Each of the five provider fields is assigned once in the constructor and never reassigned; get
  // reads all of them on every call.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AutoPlayRepository> autoPlayRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  public AddAutoPlayPlaylistUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.autoPlayRepositoryProvider = autoPlayRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  // Calls every provider's get in field order, then constructs. If any provider throws, the build
  // stops before a use case exists.
  @Override
  public AddAutoPlayPlaylistUseCase get() {
    return newInstance(loginRepositoryProvider.get(), autoPlayRepositoryProvider.get(), mediaManagerProvider.get(), systemPreferenceProvider.get(), playlistBehaviorUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor; it only wraps the five providers in a new
  // factory and resolves none of them.
  public static AddAutoPlayPlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new AddAutoPlayPlaylistUseCase_Factory(loginRepositoryProvider, autoPlayRepositoryProvider, mediaManagerProvider, systemPreferenceProvider, playlistBehaviorUseCaseProvider);
  }

  // Builds the use case straight from already-resolved objects with no provider lookup; get
  // delegates here, so both paths construct the same way.
  public static AddAutoPlayPlaylistUseCase newInstance(LoginRepository loginRepository,
      AutoPlayRepository autoPlayRepository, MediaManager mediaManager,
      SystemPreference systemPreference, PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    return new AddAutoPlayPlaylistUseCase(loginRepository, autoPlayRepository, mediaManager, systemPreference, playlistBehaviorUseCase);
  }
}

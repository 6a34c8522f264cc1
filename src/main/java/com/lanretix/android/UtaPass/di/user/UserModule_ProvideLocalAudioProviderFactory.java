/*
 * Builds a LocalPlaylistWrapper on each get() call, pulling a MediaManager and then a
 * LoginRepository from its two providers and passing them to UserModule.provideLocalAudioProvider
 * through the static helper. The static helper can also be called directly with ready instances,
 * skipping the providers. In both paths a null result raises NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.common.media.wrapper.LocalPlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLocalAudioProviderFactory implements Factory<LocalPlaylistWrapper> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public UserModule_ProvideLocalAudioProviderFactory(Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LocalPlaylistWrapper get() {
    // No result is cached, so two get() calls return two wrappers that share whatever instances
    // the providers return.
    return provideLocalAudioProvider(mediaManagerProvider.get(), loginRepositoryProvider.get());
  }

  public static UserModule_ProvideLocalAudioProviderFactory create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UserModule_ProvideLocalAudioProviderFactory(mediaManagerProvider, loginRepositoryProvider);
  }

  public static LocalPlaylistWrapper provideLocalAudioProvider(MediaManager mediaManager,
      LoginRepository loginRepository) {
    return Preconditions.checkNotNull(
        UserModule.provideLocalAudioProvider(mediaManager, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

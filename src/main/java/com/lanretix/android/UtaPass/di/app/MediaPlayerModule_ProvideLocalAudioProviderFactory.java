/*
 * Dagger factory that yields a LocalPlaylistWrapper. Each get pulls a MediaManager from its
 * provider and hands it to MediaPlayerModule.provideLocalAudioProvider. The static provider method
 * lets callers skip the Provider, and both paths throw a NullPointerException through
 * Preconditions.checkNotNull if the module returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.common.media.wrapper.LocalPlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideLocalAudioProviderFactory implements Factory<LocalPlaylistWrapper> {
  private final Provider<MediaManager> mediaManagerProvider;

  public MediaPlayerModule_ProvideLocalAudioProviderFactory(
      Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public LocalPlaylistWrapper get() {
    // Nothing is cached here: each call reaches the provider and the module method again, so any
    // scoping rests with the provider.
    return provideLocalAudioProvider(mediaManagerProvider.get());
  }

  public static MediaPlayerModule_ProvideLocalAudioProviderFactory create(
      Provider<MediaManager> mediaManagerProvider) {
    return new MediaPlayerModule_ProvideLocalAudioProviderFactory(mediaManagerProvider);
  }

  public static LocalPlaylistWrapper provideLocalAudioProvider(MediaManager mediaManager) {
    return Preconditions.checkNotNull(MediaPlayerModule.provideLocalAudioProvider(mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a MediaPlaybackHandler by resolving a MediaManager from its provider and passing it to
 * the static MediaPlayerModule.provideMediaPlaybackHandler. Because the module method is static,
 * only the provider is stored. Each get() fetches the MediaManager again and calls the module,
 * with no caching in this class.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.receiver.MediaPlaybackHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideMediaPlaybackHandlerFactory implements Factory<MediaPlaybackHandler> {
  private final Provider<MediaManager> mediaManagerProvider;

  public MediaPlayerModule_ProvideMediaPlaybackHandlerFactory(
      Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MediaPlaybackHandler provideMediaPlaybackHandler(MediaManager mediaManager) {
    // A null handler from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(MediaPlayerModule.provideMediaPlaybackHandler(mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MediaPlaybackHandler get() {
    return provideMediaPlaybackHandler(mediaManagerProvider.get());
  }

  public static MediaPlayerModule_ProvideMediaPlaybackHandlerFactory create(
      Provider<MediaManager> mediaManagerProvider) {
    return new MediaPlayerModule_ProvideMediaPlaybackHandlerFactory(mediaManagerProvider);
  }
}

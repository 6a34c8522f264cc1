/*
 * Supplies a LivePlaylistWrapper by resolving a MediaManager from its provider and passing it to
 * the static MediaPlayerModule.provideLivePlaylistWrapper. No module instance is held because the
 * module method is static. The create method wires the provider, and each get() repeats the lookup
 * and the call without caching.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.common.media.wrapper.LivePlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideLivePlaylistWrapperFactory implements Factory<LivePlaylistWrapper> {
  private final Provider<MediaManager> mediaManagerProvider;

  public MediaPlayerModule_ProvideLivePlaylistWrapperFactory(
      Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static LivePlaylistWrapper provideLivePlaylistWrapper(MediaManager mediaManager) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(MediaPlayerModule.provideLivePlaylistWrapper(mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LivePlaylistWrapper get() {
    return provideLivePlaylistWrapper(mediaManagerProvider.get());
  }

  public static MediaPlayerModule_ProvideLivePlaylistWrapperFactory create(
      Provider<MediaManager> mediaManagerProvider) {
    return new MediaPlayerModule_ProvideLivePlaylistWrapperFactory(mediaManagerProvider);
  }
}

/*
 * Supplies MediaPlaybackHandler instances through Dagger: get() builds a new handler from whatever
 * MediaManager the provider yields at that moment, so each call gives a separate handler, while
 * create() wraps a provider and newInstance() builds one directly from a MediaManager.
 */
package com.lanretix.android.UtaPass.receiver;

import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPlaybackHandler_Factory implements Factory<MediaPlaybackHandler> {
  private final Provider<MediaManager> mediaManagerProvider;

  public MediaPlaybackHandler_Factory(Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public MediaPlaybackHandler get() {
    return new MediaPlaybackHandler(mediaManagerProvider.get());
  }

  public static MediaPlaybackHandler_Factory create(Provider<MediaManager> mediaManagerProvider) {
    return new MediaPlaybackHandler_Factory(mediaManagerProvider);
  }

  public static MediaPlaybackHandler newInstance(MediaManager mediaManager) {
    return new MediaPlaybackHandler(mediaManager);
  }
}

/*
 * Dagger factory that creates a PlaylistWrapperBuilder from three wrapper Providers, passing the
 * builder Lazy handles rather than wrapper instances. Each get() call returns a new builder with
 * its own Lazy handles, so builder state is not shared between calls.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistWrapperBuilder_Factory implements Factory<PlaylistWrapperBuilder> {
  private final Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazyProvider;

  private final Provider<PodcastPlaylistWrapper> podcastPlaylistWrapperLazyProvider;

  private final Provider<LocalPlaylistWrapper> localPlaylistWrapperLazyProvider;

  public PlaylistWrapperBuilder_Factory(
      Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazyProvider,
      Provider<PodcastPlaylistWrapper> podcastPlaylistWrapperLazyProvider,
      Provider<LocalPlaylistWrapper> localPlaylistWrapperLazyProvider) {
    this.streamPlaylistWrapperLazyProvider = streamPlaylistWrapperLazyProvider;
    this.podcastPlaylistWrapperLazyProvider = podcastPlaylistWrapperLazyProvider;
    this.localPlaylistWrapperLazyProvider = localPlaylistWrapperLazyProvider;
  }

  @Override
  public PlaylistWrapperBuilder get() {
    // DoubleCheck.lazy wraps each Provider so that a wrapper is obtained on the first Lazy.get()
    // and the same instance is returned by that Lazy afterwards. A wrapper that build() never asks
    // for is not created.
    return newInstance(DoubleCheck.lazy(streamPlaylistWrapperLazyProvider), DoubleCheck.lazy(podcastPlaylistWrapperLazyProvider), DoubleCheck.lazy(localPlaylistWrapperLazyProvider));
  }

  public static PlaylistWrapperBuilder_Factory create(
      Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazyProvider,
      Provider<PodcastPlaylistWrapper> podcastPlaylistWrapperLazyProvider,
      Provider<LocalPlaylistWrapper> localPlaylistWrapperLazyProvider) {
    return new PlaylistWrapperBuilder_Factory(streamPlaylistWrapperLazyProvider, podcastPlaylistWrapperLazyProvider, localPlaylistWrapperLazyProvider);
  }

  /**
   * Static entry point that takes ready-made Lazy handles, for callers that assemble the
   * dependencies themselves.
   */
  public static PlaylistWrapperBuilder newInstance(
      Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy,
      Lazy<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy,
      Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy) {
    return new PlaylistWrapperBuilder(streamPlaylistWrapperLazy, podcastPlaylistWrapperLazy, localPlaylistWrapperLazy);
  }
}

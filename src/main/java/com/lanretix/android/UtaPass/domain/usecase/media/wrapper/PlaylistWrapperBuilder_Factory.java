/*
 * Dagger factory for PlaylistWrapperBuilder that holds one provider per wrapper kind. On each get
 * it wraps every provider in DoubleCheck.lazy and constructs a new builder with those handles.
 * Each builder therefore has its own Lazy handles: a wrapper is requested from its provider only
 * the first time that builder picks it and is reused by that builder afterwards, while separate
 * builders ask the providers separately. create and newInstance are the static entry points, and
 * newInstance takes Lazy handles that have already been built.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistWrapperBuilder_Factory implements Factory<PlaylistWrapperBuilder> {
  private final Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazyProvider;

  private final Provider<LocalPlaylistWrapper> localPlaylistWrapperLazyProvider;

  private final Provider<LivePlaylistWrapper> livePlaylistWrapperLazyProvider;

  public PlaylistWrapperBuilder_Factory(
      Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazyProvider,
      Provider<LocalPlaylistWrapper> localPlaylistWrapperLazyProvider,
      Provider<LivePlaylistWrapper> livePlaylistWrapperLazyProvider) {
    this.streamPlaylistWrapperLazyProvider = streamPlaylistWrapperLazyProvider;
    this.localPlaylistWrapperLazyProvider = localPlaylistWrapperLazyProvider;
    this.livePlaylistWrapperLazyProvider = livePlaylistWrapperLazyProvider;
  }

  @Override
  public PlaylistWrapperBuilder get() {
    // New Lazy handles are made on every call, so no memoised wrapper is shared between builders
    // obtained from this factory.
    return newInstance(
        DoubleCheck.lazy(streamPlaylistWrapperLazyProvider),
        DoubleCheck.lazy(localPlaylistWrapperLazyProvider),
        DoubleCheck.lazy(livePlaylistWrapperLazyProvider));
  }

  public static PlaylistWrapperBuilder_Factory create(
      Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazyProvider,
      Provider<LocalPlaylistWrapper> localPlaylistWrapperLazyProvider,
      Provider<LivePlaylistWrapper> livePlaylistWrapperLazyProvider) {
    return new PlaylistWrapperBuilder_Factory(streamPlaylistWrapperLazyProvider, localPlaylistWrapperLazyProvider, livePlaylistWrapperLazyProvider);
  }

  public static PlaylistWrapperBuilder newInstance(
      Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy,
      Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy,
      Lazy<LivePlaylistWrapper> livePlaylistWrapperLazy) {
    return new PlaylistWrapperBuilder(streamPlaylistWrapperLazy, localPlaylistWrapperLazy, livePlaylistWrapperLazy);
  }
}

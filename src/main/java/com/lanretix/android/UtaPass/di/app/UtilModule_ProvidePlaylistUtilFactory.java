/*
 * Hands out PlaylistUtil objects. The factory has no dependencies to hold, so one shared factory
 * instance serves every caller.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.common.util.PlaylistUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidePlaylistUtilFactory implements Factory<PlaylistUtil> {
  /**
   * This factory is stateless, so a single static instance is enough and create() never allocates.
   */
  private static final UtilModule_ProvidePlaylistUtilFactory INSTANCE = new UtilModule_ProvidePlaylistUtilFactory();

  public static UtilModule_ProvidePlaylistUtilFactory create() {
    return INSTANCE;
  }

  public static PlaylistUtil providePlaylistUtil() {
    return Preconditions.checkNotNull(UtilModule.providePlaylistUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaylistUtil get() {
    // Each call still returns a new PlaylistUtil through UtilModule.
    return providePlaylistUtil();
  }
}

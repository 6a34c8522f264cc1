/*
 * Supplies a SelectPlaylistRepository that needs no inputs: both get() and the static method call
 * MediaDataModule.provideSelectPlaylistRepository and throw a NullPointerException if it returns
 * null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaDataModule_ProvideSelectPlaylistRepositoryFactory implements Factory<SelectPlaylistRepository> {
  /**
   * The factory is stateless, so create() returns this one shared instance instead of allocating a
   * new one.
   */
  private static final MediaDataModule_ProvideSelectPlaylistRepositoryFactory INSTANCE = new MediaDataModule_ProvideSelectPlaylistRepositoryFactory();

  @Override
  public SelectPlaylistRepository get() {
    return provideSelectPlaylistRepository();
  }

  public static SelectPlaylistRepository provideSelectPlaylistRepository() {
    return Preconditions.checkNotNull(
        MediaDataModule.provideSelectPlaylistRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MediaDataModule_ProvideSelectPlaylistRepositoryFactory create() {
    return INSTANCE;
  }
}

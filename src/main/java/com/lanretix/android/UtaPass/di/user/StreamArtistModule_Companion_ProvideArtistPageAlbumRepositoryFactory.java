/*
 * Supplies a StreamArtistAlbumRepository by passing a lazily built album server data store to the
 * module companion's provide method. get() wraps the data-store provider in a memoizing Lazy and
 * hands it, with the companion, to the static provide method. That method calls the companion and
 * rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideArtistPageAlbumRepositoryFactory implements Factory<StreamArtistAlbumRepository> {
  private final StreamArtistModule.Companion module;

  /**
   * Stored as a plain Provider and turned into a Lazy only inside get(), so creating the factory
   * does not build a data store.
   */
  private final Provider<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazyProvider;

  public StreamArtistModule_Companion_ProvideArtistPageAlbumRepositoryFactory(StreamArtistModule.Companion module,
      Provider<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazyProvider) {
    this.module = module;
    this.streamArtistAlbumServerDataStoreLazyProvider = streamArtistAlbumServerDataStoreLazyProvider;
  }

  @Override
  public StreamArtistAlbumRepository get() {
    // Each call makes a fresh Lazy, so each repository caches its own data store from its first
    // Lazy.get() onward; none is built if the repository never asks for it.
    return provideArtistPageAlbumRepository(module, DoubleCheck.lazy(streamArtistAlbumServerDataStoreLazyProvider));
  }

  public static StreamArtistModule_Companion_ProvideArtistPageAlbumRepositoryFactory create(
      StreamArtistModule.Companion module,
      Provider<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazyProvider) {
    return new StreamArtistModule_Companion_ProvideArtistPageAlbumRepositoryFactory(module, streamArtistAlbumServerDataStoreLazyProvider);
  }

  public static StreamArtistAlbumRepository provideArtistPageAlbumRepository(
      StreamArtistModule.Companion instance,
      Lazy<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazy) {
    // A null from the companion throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideArtistPageAlbumRepository(streamArtistAlbumServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}

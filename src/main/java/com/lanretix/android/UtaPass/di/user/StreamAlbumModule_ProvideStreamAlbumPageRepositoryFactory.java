/*
 * Supplies a StreamAlbumRepository by calling the static StreamAlbumModule method, unlike the
 * companion-based twin, which needs a module instance. get() wraps the store provider with
 * DoubleCheck.lazy, so the store is created on the repository's first Lazy.get() and reused after
 * that. The static helper rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamAlbumModule_ProvideStreamAlbumPageRepositoryFactory implements Factory<StreamAlbumRepository> {
  private final Provider<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazyProvider;

  public StreamAlbumModule_ProvideStreamAlbumPageRepositoryFactory(
      Provider<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazyProvider) {
    this.streamAlbumServerDataStoreLazyProvider = streamAlbumServerDataStoreLazyProvider;
  }

  @Override
  public StreamAlbumRepository get() {
    // No store is created here; if the repository never calls Lazy.get(), the store provider is
    // never invoked.
    return provideStreamAlbumPageRepository(DoubleCheck.lazy(streamAlbumServerDataStoreLazyProvider));
  }

  public static StreamAlbumModule_ProvideStreamAlbumPageRepositoryFactory create(
      Provider<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazyProvider) {
    return new StreamAlbumModule_ProvideStreamAlbumPageRepositoryFactory(streamAlbumServerDataStoreLazyProvider);
  }

  public static StreamAlbumRepository provideStreamAlbumPageRepository(
      Lazy<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazy) {
    return Preconditions.checkNotNull(StreamAlbumModule.provideStreamAlbumPageRepository(streamAlbumServerDataStoreLazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

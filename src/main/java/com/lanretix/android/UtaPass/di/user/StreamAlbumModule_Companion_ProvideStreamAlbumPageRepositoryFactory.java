/*
 * Supplies a StreamAlbumRepository through the module's companion instance. It hands the
 * repository the album server data store as a dagger Lazy, so the store is built only when the
 * repository first asks for it. get() wraps the stored provider and forwards it, with the module
 * instance, to the static helper, which calls the companion's method and rejects a null return.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamAlbumModule_Companion_ProvideStreamAlbumPageRepositoryFactory implements Factory<StreamAlbumRepository> {
  private final StreamAlbumModule.Companion module;

  /**
   * Despite its name this holds a plain Provider; the Lazy wrapper is created from it on each
   * get().
   */
  private final Provider<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazyProvider;

  public StreamAlbumModule_Companion_ProvideStreamAlbumPageRepositoryFactory(StreamAlbumModule.Companion module,
      Provider<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazyProvider) {
    this.module = module;
    this.streamAlbumServerDataStoreLazyProvider = streamAlbumServerDataStoreLazyProvider;
  }

  @Override
  public StreamAlbumRepository get() {
    // Within one repository the Lazy calls the provider at most once and caches the result, and it
    // guards concurrent first access.
    return provideStreamAlbumPageRepository(module, DoubleCheck.lazy(streamAlbumServerDataStoreLazyProvider));
  }

  public static StreamAlbumModule_Companion_ProvideStreamAlbumPageRepositoryFactory create(
      StreamAlbumModule.Companion module,
      Provider<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazyProvider) {
    return new StreamAlbumModule_Companion_ProvideStreamAlbumPageRepositoryFactory(module, streamAlbumServerDataStoreLazyProvider);
  }

  public static StreamAlbumRepository provideStreamAlbumPageRepository(StreamAlbumModule.Companion instance,
      Lazy<StreamAlbumServerDataStore> streamAlbumServerDataStoreLazy) {
    return Preconditions.checkNotNull(instance.provideStreamAlbumPageRepository(streamAlbumServerDataStoreLazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a KeepAlbumRepository by taking a DatabaseAdapter, a kept-album server data store and a
 * kept-album local data store from three providers and passing them to the static
 * PurchasedMusicModule.provideKeepAlbumRepository. Because that module method is static, this
 * factory holds no module instance and create() takes only the three providers. The static
 * provideKeepAlbumRepository here lets a caller that already holds the three objects skip the
 * providers.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasedMusicModule_ProvideKeepAlbumRepositoryFactory implements Factory<KeepAlbumRepository> {
  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  private final Provider<KeepAlbumServerDataStore> keepAlbumServerDataStoreProvider;

  private final Provider<KeepAlbumLocalDataStore> keepAlbumLocalDataStoreProvider;

  public PurchasedMusicModule_ProvideKeepAlbumRepositoryFactory(
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<KeepAlbumServerDataStore> keepAlbumServerDataStoreProvider,
      Provider<KeepAlbumLocalDataStore> keepAlbumLocalDataStoreProvider) {
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.keepAlbumServerDataStoreProvider = keepAlbumServerDataStoreProvider;
    this.keepAlbumLocalDataStoreProvider = keepAlbumLocalDataStoreProvider;
  }

  @Override
  public KeepAlbumRepository get() {
    // Arguments resolve in the order adapter, server store, local store. The module method
    // constructs a new KeepAlbumRepositoryImpl on every call, so each get() here yields a fresh
    // repository, and keeping one per user scope is not done by this class.
    return provideKeepAlbumRepository(databaseAdapterProvider.get(), keepAlbumServerDataStoreProvider.get(), keepAlbumLocalDataStoreProvider.get());
  }

  public static PurchasedMusicModule_ProvideKeepAlbumRepositoryFactory create(
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<KeepAlbumServerDataStore> keepAlbumServerDataStoreProvider,
      Provider<KeepAlbumLocalDataStore> keepAlbumLocalDataStoreProvider) {
    return new PurchasedMusicModule_ProvideKeepAlbumRepositoryFactory(databaseAdapterProvider, keepAlbumServerDataStoreProvider, keepAlbumLocalDataStoreProvider);
  }

  public static KeepAlbumRepository provideKeepAlbumRepository(DatabaseAdapter databaseAdapter,
      KeepAlbumServerDataStore keepAlbumServerDataStore,
      KeepAlbumLocalDataStore keepAlbumLocalDataStore) {
    // The module method returns a newly constructed object, so this check passes on every call as
    // that method stands; a null would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(PurchasedMusicModule.provideKeepAlbumRepository(databaseAdapter, keepAlbumServerDataStore, keepAlbumLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a FavoriteAlbumRepository by calling provideFavoriteAlbumRepository on a held
 * FavoriteStreamAlbumModule.Companion instance, with an EventBus, a lazily resolved server data
 * store and a source data store as inputs. The module instance and the three providers are fixed
 * by the constructor or by create. On each get, the event bus and source store are resolved at
 * once. The server store is wrapped so that it is only fetched when the repository first asks for
 * it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumServerDataStore;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumSourceDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumRepositoryFactory implements Factory<FavoriteAlbumRepository> {
  /**
   * This is the module object whose instance method does the building. It is passed through
   * unchanged as the receiver for the static provide method.
   */
  private final FavoriteStreamAlbumModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStoreProvider;

  private final Provider<FavoriteAlbumSourceDataStore> favoriteAlbumSourceDataStoreProvider;

  public FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumRepositoryFactory(
      FavoriteStreamAlbumModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStoreProvider,
      Provider<FavoriteAlbumSourceDataStore> favoriteAlbumSourceDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.favoriteAlbumServerDataStoreProvider = favoriteAlbumServerDataStoreProvider;
    this.favoriteAlbumSourceDataStoreProvider = favoriteAlbumSourceDataStoreProvider;
  }

  @Override
  public FavoriteAlbumRepository get() {
    // DoubleCheck.lazy defers favoriteAlbumServerDataStoreProvider.get until the Lazy's own get is
    // first called, then caches that value for later calls. A fresh Lazy is made on every call
    // here, so the caching is per repository and not shared between repositories.
    return provideFavoriteAlbumRepository(module, eventBusProvider.get(), DoubleCheck.lazy(favoriteAlbumServerDataStoreProvider), favoriteAlbumSourceDataStoreProvider.get());
  }

  public static FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumRepositoryFactory create(
      FavoriteStreamAlbumModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStoreProvider,
      Provider<FavoriteAlbumSourceDataStore> favoriteAlbumSourceDataStoreProvider) {
    return new FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumRepositoryFactory(module, eventBusProvider, favoriteAlbumServerDataStoreProvider, favoriteAlbumSourceDataStoreProvider);
  }

  public static FavoriteAlbumRepository provideFavoriteAlbumRepository(
      FavoriteStreamAlbumModule.Companion instance, EventBus eventBus,
      Lazy<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStore,
      FavoriteAlbumSourceDataStore favoriteAlbumSourceDataStore) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFavoriteAlbumRepository(eventBus, favoriteAlbumServerDataStore, favoriteAlbumSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a FavoriteAlbumRepository through the static
 * FavoriteStreamAlbumModule.provideFavoriteAlbumRepository, feeding it an EventBus, a
 * FavoriteAlbumServerDataStore behind a Lazy, and a FavoriteAlbumSourceDataStore. The three
 * providers are set at construction or through create, and they are read on every get. The event
 * bus and source store are resolved at once, in that order. The server store stays unresolved
 * until the repository calls get on the Lazy.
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

public final class FavoriteStreamAlbumModule_ProvideFavoriteAlbumRepositoryFactory implements Factory<FavoriteAlbumRepository> {
  /**
   * Each provider is read on every get, and this factory keeps none of their results.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStoreProvider;

  private final Provider<FavoriteAlbumSourceDataStore> favoriteAlbumSourceDataStoreProvider;

  public FavoriteStreamAlbumModule_ProvideFavoriteAlbumRepositoryFactory(
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStoreProvider,
      Provider<FavoriteAlbumSourceDataStore> favoriteAlbumSourceDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteAlbumServerDataStoreProvider = favoriteAlbumServerDataStoreProvider;
    this.favoriteAlbumSourceDataStoreProvider = favoriteAlbumSourceDataStoreProvider;
  }

  @Override
  public FavoriteAlbumRepository get() {
    // DoubleCheck.lazy makes a new Lazy on each call. That Lazy invokes the server store provider
    // at most once, on its first get, and returns the cached value after that.
    return provideFavoriteAlbumRepository(eventBusProvider.get(), DoubleCheck.lazy(favoriteAlbumServerDataStoreProvider), favoriteAlbumSourceDataStoreProvider.get());
  }

  public static FavoriteStreamAlbumModule_ProvideFavoriteAlbumRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStoreProvider,
      Provider<FavoriteAlbumSourceDataStore> favoriteAlbumSourceDataStoreProvider) {
    return new FavoriteStreamAlbumModule_ProvideFavoriteAlbumRepositoryFactory(eventBusProvider, favoriteAlbumServerDataStoreProvider, favoriteAlbumSourceDataStoreProvider);
  }

  public static FavoriteAlbumRepository provideFavoriteAlbumRepository(EventBus eventBus,
      Lazy<FavoriteAlbumServerDataStore> favoriteAlbumServerDataStore,
      FavoriteAlbumSourceDataStore favoriteAlbumSourceDataStore) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(FavoriteStreamAlbumModule.provideFavoriteAlbumRepository(eventBus, favoriteAlbumServerDataStore, favoriteAlbumSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

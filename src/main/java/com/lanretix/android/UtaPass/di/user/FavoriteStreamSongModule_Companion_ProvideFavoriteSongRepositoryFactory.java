/*
 * Supplies a FavoriteSongRepository through the provideFavoriteSongRepository method of a
 * FavoriteStreamSongModule.Companion instance kept by the factory. On each get() the event bus and
 * the source data store are resolved right away. The server data store arrives as a Lazy, so its
 * provider is not touched until the repository first reads it. The result passes a null check
 * before it is returned.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongSourceDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FavoriteStreamSongModule_Companion_ProvideFavoriteSongRepositoryFactory implements Factory<FavoriteSongRepository> {
  /**
   * Target of the module call; it is not checked on construction, so a null here surfaces as a
   * NullPointerException only inside get().
   */
  private final FavoriteStreamSongModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider;

  private final Provider<FavoriteSongSourceDataStore> favoriteSongSourceDataStoreProvider;

  public FavoriteStreamSongModule_Companion_ProvideFavoriteSongRepositoryFactory(FavoriteStreamSongModule.Companion module, Provider<EventBus> eventBusProvider, Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider, Provider<FavoriteSongSourceDataStore> favoriteSongSourceDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.favoriteSongServerDataStoreProvider = favoriteSongServerDataStoreProvider;
    this.favoriteSongSourceDataStoreProvider = favoriteSongSourceDataStoreProvider;
  }

  @Override
  public FavoriteSongRepository get() {
    // Left-to-right evaluation calls the event bus provider before the source store provider.
    // DoubleCheck.lazy defers the server store provider and keeps its first result, so all
    // Lazy.get() calls made by one repository share a single server store.
    return provideFavoriteSongRepository(module, eventBusProvider.get(), DoubleCheck.lazy(favoriteSongServerDataStoreProvider), favoriteSongSourceDataStoreProvider.get());
  }

  public static FavoriteStreamSongModule_Companion_ProvideFavoriteSongRepositoryFactory create(
      FavoriteStreamSongModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider<FavoriteSongSourceDataStore> favoriteSongSourceDataStoreProvider) {
    // Mirrors the constructor; only stores its arguments.
    return new FavoriteStreamSongModule_Companion_ProvideFavoriteSongRepositoryFactory(module, eventBusProvider, favoriteSongServerDataStoreProvider, favoriteSongSourceDataStoreProvider);
  }

  public static FavoriteSongRepository provideFavoriteSongRepository(
      FavoriteStreamSongModule.Companion instance, EventBus eventBus,
      Lazy<FavoriteSongServerDataStore> favoriteSongServerDataStore,
      FavoriteSongSourceDataStore favoriteSongSourceDataStore) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideFavoriteSongRepository(eventBus, favoriteSongServerDataStore, favoriteSongSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

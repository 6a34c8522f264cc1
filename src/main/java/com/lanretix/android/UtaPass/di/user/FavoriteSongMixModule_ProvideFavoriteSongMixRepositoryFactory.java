/*
 * Builds a FavoriteSongMixRepository from a server data store and a local data store, each taken
 * from its own Provider, by delegating to FavoriteSongMixModule.provideFavoriteSongMixRepository.
 * The two providers are fixed at construction, either directly or through create, and are read on
 * every get call. The static provide method also lets a caller that already holds both stores
 * build the repository without a factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository;
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteSongMixModule_ProvideFavoriteSongMixRepositoryFactory implements Factory<FavoriteSongMixRepository> {
  private final Provider<FavoriteSongMixServerDataStore> favoriteSongMixServerDataStoreProvider;

  private final Provider<FavoriteSongMixLocalDataStore> favoriteSongMixLocalDataStoreProvider;

  public FavoriteSongMixModule_ProvideFavoriteSongMixRepositoryFactory(
      Provider<FavoriteSongMixServerDataStore> favoriteSongMixServerDataStoreProvider,
      Provider<FavoriteSongMixLocalDataStore> favoriteSongMixLocalDataStoreProvider) {
    this.favoriteSongMixServerDataStoreProvider = favoriteSongMixServerDataStoreProvider;
    this.favoriteSongMixLocalDataStoreProvider = favoriteSongMixLocalDataStoreProvider;
  }

  @Override
  public FavoriteSongMixRepository get() {
    // The server store is resolved before the local store, since Java evaluates arguments left to
    // right. No result is cached, so each get asks the module again.
    return provideFavoriteSongMixRepository(favoriteSongMixServerDataStoreProvider.get(), favoriteSongMixLocalDataStoreProvider.get());
  }

  public static FavoriteSongMixModule_ProvideFavoriteSongMixRepositoryFactory create(
      Provider<FavoriteSongMixServerDataStore> favoriteSongMixServerDataStoreProvider,
      Provider<FavoriteSongMixLocalDataStore> favoriteSongMixLocalDataStoreProvider) {
    return new FavoriteSongMixModule_ProvideFavoriteSongMixRepositoryFactory(favoriteSongMixServerDataStoreProvider, favoriteSongMixLocalDataStoreProvider);
  }

  public static FavoriteSongMixRepository provideFavoriteSongMixRepository(
      FavoriteSongMixServerDataStore favoriteSongMixServerDataStore,
      FavoriteSongMixLocalDataStore favoriteSongMixLocalDataStore) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(FavoriteSongMixModule.provideFavoriteSongMixRepository(favoriteSongMixServerDataStore, favoriteSongMixLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

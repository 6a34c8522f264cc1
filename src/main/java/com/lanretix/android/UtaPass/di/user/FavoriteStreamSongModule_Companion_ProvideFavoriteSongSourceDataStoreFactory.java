/*
 * Builds a FavoriteSongSourceDataStore by handing a FavoriteAPI and a URLQuery to the
 * FavoriteStreamSongModule.Companion instance it was given. Each get() fetches both inputs again
 * and reruns the module method. The factory itself caches nothing, so any sharing of the returned
 * store comes from the surrounding graph.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongSourceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamSongModule_Companion_ProvideFavoriteSongSourceDataStoreFactory implements Factory<FavoriteSongSourceDataStore> {
  private final FavoriteStreamSongModule.Companion module;

  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamSongModule_Companion_ProvideFavoriteSongSourceDataStoreFactory(FavoriteStreamSongModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteSongSourceDataStore get() {
    // FavoriteAPI is resolved first and URLQuery second, matching the argument order.
    return provideFavoriteSongSourceDataStore(module, favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamSongModule_Companion_ProvideFavoriteSongSourceDataStoreFactory create(
      FavoriteStreamSongModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    // Only stores its inputs; no provider is called until get().
    return new FavoriteStreamSongModule_Companion_ProvideFavoriteSongSourceDataStoreFactory(module, favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteSongSourceDataStore provideFavoriteSongSourceDataStore(
      FavoriteStreamSongModule.Companion instance, FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideFavoriteSongSourceDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

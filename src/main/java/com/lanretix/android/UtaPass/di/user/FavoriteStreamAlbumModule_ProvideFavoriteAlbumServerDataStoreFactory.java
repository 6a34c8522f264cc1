/*
 * Returns a FavoriteAlbumServerDataStore from the static
 * FavoriteStreamAlbumModule.provideFavoriteAlbumServerDataStore, given a FavoriteAPI and a
 * URLQuery read from providers that are stored at construction. get resolves both providers and
 * delegates to the static method, which adds the null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamAlbumModule_ProvideFavoriteAlbumServerDataStoreFactory implements Factory<FavoriteAlbumServerDataStore> {
  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamAlbumModule_ProvideFavoriteAlbumServerDataStoreFactory(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteAlbumServerDataStore get() {
    // The API provider is queried before the URL query provider, and the module is called anew
    // every time.
    return provideFavoriteAlbumServerDataStore(favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamAlbumModule_ProvideFavoriteAlbumServerDataStoreFactory create(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new FavoriteStreamAlbumModule_ProvideFavoriteAlbumServerDataStoreFactory(favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteAlbumServerDataStore provideFavoriteAlbumServerDataStore(
      FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // A null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(FavoriteStreamAlbumModule.provideFavoriteAlbumServerDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

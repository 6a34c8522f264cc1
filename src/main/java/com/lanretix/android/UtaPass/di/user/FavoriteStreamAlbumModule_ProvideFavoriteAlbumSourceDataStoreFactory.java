/*
 * Returns a FavoriteAlbumSourceDataStore from the static
 * FavoriteStreamAlbumModule.provideFavoriteAlbumSourceDataStore, using a FavoriteAPI and a
 * URLQuery pulled from providers fixed at construction. get resolves both providers and hands them
 * to the static method, which checks the result for null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumSourceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamAlbumModule_ProvideFavoriteAlbumSourceDataStoreFactory implements Factory<FavoriteAlbumSourceDataStore> {
  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamAlbumModule_ProvideFavoriteAlbumSourceDataStoreFactory(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteAlbumSourceDataStore get() {
    // FavoriteAPI is resolved before URLQuery, and each call reaches the module again because
    // nothing is cached here.
    return provideFavoriteAlbumSourceDataStore(favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamAlbumModule_ProvideFavoriteAlbumSourceDataStoreFactory create(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new FavoriteStreamAlbumModule_ProvideFavoriteAlbumSourceDataStoreFactory(favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteAlbumSourceDataStore provideFavoriteAlbumSourceDataStore(
      FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(FavoriteStreamAlbumModule.provideFavoriteAlbumSourceDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a FavoriteArtistSourceDataStore by calling the static FavoriteStreamArtistModule method
 * with a FavoriteAPI and a URLQuery. Both are taken from their providers on every get(). Nothing
 * is cached by the factory, so each call runs the module method anew.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistSourceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamArtistModule_ProvideFavoriteArtistSourceDataStoreFactory implements Factory<FavoriteArtistSourceDataStore> {
  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamArtistModule_ProvideFavoriteArtistSourceDataStoreFactory(Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteArtistSourceDataStore get() {
    return provideFavoriteArtistSourceDataStore(favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamArtistModule_ProvideFavoriteArtistSourceDataStoreFactory create(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    // Equivalent to the constructor; no provider is called here.
    return new FavoriteStreamArtistModule_ProvideFavoriteArtistSourceDataStoreFactory(favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteArtistSourceDataStore provideFavoriteArtistSourceDataStore(
      FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // If the module method returns null, a NullPointerException with this message is thrown rather
    // than returning null.
    return Preconditions.checkNotNull(FavoriteStreamArtistModule.provideFavoriteArtistSourceDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a FavoriteAlbumServerDataStore by calling provideFavoriteAlbumServerDataStore on a held
 * FavoriteStreamAlbumModule.Companion instance, with a FavoriteAPI and a URLQuery taken from
 * providers. The module and the providers are set once through the constructor or create. get
 * resolves both providers and delegates to the static method, which checks the result for null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumServerDataStoreFactory implements Factory<FavoriteAlbumServerDataStore> {
  private final FavoriteStreamAlbumModule.Companion module;

  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumServerDataStoreFactory(
      FavoriteStreamAlbumModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteAlbumServerDataStore get() {
    // The API is resolved before the URL query. Nothing is cached, so every get calls the module
    // again.
    return provideFavoriteAlbumServerDataStore(module, favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumServerDataStoreFactory create(
      FavoriteStreamAlbumModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumServerDataStoreFactory(module, favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteAlbumServerDataStore provideFavoriteAlbumServerDataStore(
      FavoriteStreamAlbumModule.Companion instance, FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // instance must not be null, or the call throws. A null return is reported as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFavoriteAlbumServerDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a FavoriteAlbumSourceDataStore by invoking provideFavoriteAlbumSourceDataStore on a
 * stored FavoriteStreamAlbumModule.Companion instance, fed with a FavoriteAPI and a URLQuery from
 * providers. Those three values are captured by the constructor or create. get resolves the
 * providers and passes everything to the static method, which rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumSourceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumSourceDataStoreFactory implements Factory<FavoriteAlbumSourceDataStore> {
  private final FavoriteStreamAlbumModule.Companion module;

  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumSourceDataStoreFactory(
      FavoriteStreamAlbumModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteAlbumSourceDataStore get() {
    // The FavoriteAPI provider is read first, then the URLQuery provider. The module builds a
    // result on every call, since this factory keeps nothing between calls.
    return provideFavoriteAlbumSourceDataStore(module, favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumSourceDataStoreFactory create(
      FavoriteStreamAlbumModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new FavoriteStreamAlbumModule_Companion_ProvideFavoriteAlbumSourceDataStoreFactory(module, favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteAlbumSourceDataStore provideFavoriteAlbumSourceDataStore(
      FavoriteStreamAlbumModule.Companion instance, FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // Calling through a null instance throws. A null return becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideFavoriteAlbumSourceDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a FavoriteSongMixServerDataStore by fetching a FavoriteSongMixAPI and a URLQuery from
 * their providers and passing them to FavoriteSongMixModule.provideFavoriteSongMixServerDataStore.
 * The providers are stored once at construction and read on each get, and the static provide
 * method adds a null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteSongMixAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteSongMixModule_ProvideFavoriteSongMixServerDataStoreFactory implements Factory<FavoriteSongMixServerDataStore> {
  private final Provider<FavoriteSongMixAPI> favoriteSongMixAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteSongMixModule_ProvideFavoriteSongMixServerDataStoreFactory(
      Provider<FavoriteSongMixAPI> favoriteSongMixAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.favoriteSongMixAPIProvider = favoriteSongMixAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteSongMixServerDataStore get() {
    // Each call resolves the API before the URL query and builds through the module anew; this
    // factory keeps no instance of its own.
    return provideFavoriteSongMixServerDataStore(favoriteSongMixAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteSongMixModule_ProvideFavoriteSongMixServerDataStoreFactory create(
      Provider<FavoriteSongMixAPI> favoriteSongMixAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new FavoriteSongMixModule_ProvideFavoriteSongMixServerDataStoreFactory(favoriteSongMixAPIProvider, urlQueryProvider);
  }

  public static FavoriteSongMixServerDataStore provideFavoriteSongMixServerDataStore(
      FavoriteSongMixAPI favoriteSongMixAPI, URLQuery urlQuery) {
    // Throws a NullPointerException with this message instead of passing a null data store on.
    return Preconditions.checkNotNull(FavoriteSongMixModule.provideFavoriteSongMixServerDataStore(favoriteSongMixAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

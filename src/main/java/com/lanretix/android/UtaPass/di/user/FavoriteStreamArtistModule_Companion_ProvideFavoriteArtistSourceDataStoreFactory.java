/*
 * Builds a FavoriteArtistSourceDataStore by handing a FavoriteAPI and a URLQuery to the
 * FavoriteStreamArtistModule.Companion instance it was given. On each get() both inputs are drawn
 * fresh from their providers and the module method runs again. The factory caches nothing itself;
 * any sharing of the returned store comes from how the graph wraps this factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistSourceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistSourceDataStoreFactory implements Factory<FavoriteArtistSourceDataStore> {
  private final FavoriteStreamArtistModule.Companion module;

  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistSourceDataStoreFactory(FavoriteStreamArtistModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteArtistSourceDataStore get() {
    // The FavoriteAPI is resolved first and the URLQuery second, matching the argument order.
    return provideFavoriteArtistSourceDataStore(module, favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistSourceDataStoreFactory create(
      FavoriteStreamArtistModule.Companion module, Provider<FavoriteAPI> favoriteAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    // Equivalent to the constructor; nothing is resolved here.
    return new FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistSourceDataStoreFactory(module, favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteArtistSourceDataStore provideFavoriteArtistSourceDataStore(
      FavoriteStreamArtistModule.Companion instance, FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // A null return from the module is rejected with a NullPointerException and this message, so
    // callers can rely on a non-null store.
    return Preconditions.checkNotNull(instance.provideFavoriteArtistSourceDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

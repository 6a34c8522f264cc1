/*
 * Creates a FavoriteArtistServerDataStore through the static FavoriteStreamArtistModule method,
 * fetching a FavoriteAPI and a URLQuery from their providers on each get(). No module object is
 * held. The factory keeps no previous result, so every get() runs the module method again.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamArtistModule_ProvideFavoriteArtistServerDataStoreFactory implements Factory<FavoriteArtistServerDataStore> {
  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteStreamArtistModule_ProvideFavoriteArtistServerDataStoreFactory(Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteArtistServerDataStore get() {
    return provideFavoriteArtistServerDataStore(favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteStreamArtistModule_ProvideFavoriteArtistServerDataStoreFactory create(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    // Equivalent to the constructor; the providers are stored and not called until get().
    return new FavoriteStreamArtistModule_ProvideFavoriteArtistServerDataStoreFactory(favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteArtistServerDataStore provideFavoriteArtistServerDataStore(
      FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    // A null from the module method becomes a NullPointerException with the message given here.
    return Preconditions.checkNotNull(FavoriteStreamArtistModule.provideFavoriteArtistServerDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

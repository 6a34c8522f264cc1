/*
 * Provides the ServerDataStore<FavoriteDetail> for favorite channels by resolving a FavoriteAPI
 * and a URLQuery, API first, and passing them to the static
 * FavoriteChannelsModule.provideFavoriteChannelServerDataStore. The helper returns the module's
 * FavoriteChannelServerDataStore after a non-null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteDetail;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteChannelsModule_ProvideFavoriteChannelServerDataStoreFactory implements Factory<ServerDataStore<FavoriteDetail>> {
  private final Provider<FavoriteAPI> favoriteAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public FavoriteChannelsModule_ProvideFavoriteChannelServerDataStoreFactory(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<FavoriteDetail> get() {
    // Each call builds a whole new data store, API client and mapper chain inside the module; when
    // reached through the repository's Lazy, this runs at most once per Lazy.
    return provideFavoriteChannelServerDataStore(favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteChannelsModule_ProvideFavoriteChannelServerDataStoreFactory create(
      Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {
    // Only stores the providers; neither FavoriteAPI nor URLQuery is resolved until get().
    return new FavoriteChannelsModule_ProvideFavoriteChannelServerDataStoreFactory(favoriteAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<FavoriteDetail> provideFavoriteChannelServerDataStore(
      FavoriteAPI favoriteAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(FavoriteChannelsModule.provideFavoriteChannelServerDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FavoriteSongSourceDataStore from the same two inputs used for the server data store,
 * a FavoriteAPI and a URLQuery, passed to
 * FavoriteStreamSongModule.provideFavoriteSongSourceDataStore. Each get() resolves both providers
 * afresh and caches nothing; create and the static proxy let the graph build the factory or reach
 * the module method directly.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongSourceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamSongModule_ProvideFavoriteSongSourceDataStoreFactory implements Factory<FavoriteSongSourceDataStore> {
    private final Provider<FavoriteAPI> favoriteAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public FavoriteStreamSongModule_ProvideFavoriteSongSourceDataStoreFactory(Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {  
        this.favoriteAPIProvider = favoriteAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override public FavoriteSongSourceDataStore get() {  
    // Both dependencies are pulled eagerly here, unlike the Lazy used for the server store in the
    // repository factory.
    return provideFavoriteSongSourceDataStore(favoriteAPIProvider.get(), urlQueryProvider.get());  }

    public static FavoriteStreamSongModule_ProvideFavoriteSongSourceDataStoreFactory create(Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {  
    return new FavoriteStreamSongModule_ProvideFavoriteSongSourceDataStoreFactory(favoriteAPIProvider, urlQueryProvider);  }

    /** Proxies {@link FavoriteStreamSongModule#provideFavoriteSongSourceDataStore} */
    public static FavoriteSongSourceDataStore provideFavoriteSongSourceDataStore(FavoriteAPI favoriteAPI, URLQuery urlQuery) {  
    // The module method must not return null; if it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(FavoriteStreamSongModule.provideFavoriteSongSourceDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");  }
}

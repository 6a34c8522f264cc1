/*
 * Supplies a FavoriteSongServerDataStore by resolving a FavoriteAPI and a URLQuery from their
 * providers and passing both to FavoriteStreamSongModule.provideFavoriteSongServerDataStore. Both
 * dependencies are resolved again on every get() and nothing is cached here; create builds the
 * factory and the static proxy calls the module method without an instance.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStreamSongModule_ProvideFavoriteSongServerDataStoreFactory implements Factory<FavoriteSongServerDataStore> {
    private final Provider<FavoriteAPI> favoriteAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public FavoriteStreamSongModule_ProvideFavoriteSongServerDataStoreFactory(Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {  
        this.favoriteAPIProvider = favoriteAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override public FavoriteSongServerDataStore get() {  
    // Java evaluates arguments left to right, so the FavoriteAPI provider is queried before the
    // URLQuery provider on each call.
    return provideFavoriteSongServerDataStore(favoriteAPIProvider.get(), urlQueryProvider.get());  }

    public static FavoriteStreamSongModule_ProvideFavoriteSongServerDataStoreFactory create(Provider<FavoriteAPI> favoriteAPIProvider, Provider<URLQuery> urlQueryProvider) {  
    return new FavoriteStreamSongModule_ProvideFavoriteSongServerDataStoreFactory(favoriteAPIProvider, urlQueryProvider);  }

    /** Proxies {@link FavoriteStreamSongModule#provideFavoriteSongServerDataStore} */
    public static FavoriteSongServerDataStore provideFavoriteSongServerDataStore(FavoriteAPI favoriteAPI, URLQuery urlQuery) {  
    // A null result from the module method surfaces here as a NullPointerException instead of a
    // null data store.
    return Preconditions.checkNotNull(FavoriteStreamSongModule.provideFavoriteSongServerDataStore(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");  }
}

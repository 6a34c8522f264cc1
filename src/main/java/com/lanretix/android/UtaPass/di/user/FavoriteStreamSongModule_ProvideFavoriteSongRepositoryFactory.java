/*
 * Builds a FavoriteSongRepository for the dependency graph by taking an EventBus, a
 * FavoriteSongServerDataStore and a FavoriteSongSourceDataStore from their providers and handing
 * them to FavoriteStreamSongModule.provideFavoriteSongRepository. The event bus and source data
 * store are resolved at once on each get(), while the server data store is handed over as a Lazy
 * so it is only fetched when the repository first asks for it. The static create method builds the
 * factory and the static proxy calls the module method directly.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongSourceDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FavoriteStreamSongModule_ProvideFavoriteSongRepositoryFactory implements Factory<FavoriteSongRepository> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider;

    private final Provider<FavoriteSongSourceDataStore> favoriteSongSourceDataStoreProvider;

    public FavoriteStreamSongModule_ProvideFavoriteSongRepositoryFactory(Provider<EventBus> eventBusProvider, Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider, Provider<FavoriteSongSourceDataStore> favoriteSongSourceDataStoreProvider) {  
        this.eventBusProvider = eventBusProvider;
        this.favoriteSongServerDataStoreProvider = favoriteSongServerDataStoreProvider;
        this.favoriteSongSourceDataStoreProvider = favoriteSongSourceDataStoreProvider;
    }

    @Override public FavoriteSongRepository get() {  
    // DoubleCheck.lazy wraps the provider in a fresh Lazy on every call, so the server data store
    // is cached per repository instance, not across calls; this factory keeps no repository of its
    // own, so repeated get() calls build new repositories.
    return provideFavoriteSongRepository(eventBusProvider.get(), DoubleCheck.lazy(favoriteSongServerDataStoreProvider), favoriteSongSourceDataStoreProvider.get());  }

    public static FavoriteStreamSongModule_ProvideFavoriteSongRepositoryFactory create(Provider<EventBus> eventBusProvider, Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider, Provider<FavoriteSongSourceDataStore> favoriteSongSourceDataStoreProvider) {  
    return new FavoriteStreamSongModule_ProvideFavoriteSongRepositoryFactory(eventBusProvider, favoriteSongServerDataStoreProvider, favoriteSongSourceDataStoreProvider);  }

    /** Proxies {@link FavoriteStreamSongModule#provideFavoriteSongRepository} */
    public static FavoriteSongRepository provideFavoriteSongRepository(EventBus eventBus, Lazy<FavoriteSongServerDataStore> favoriteSongServerDataStore, FavoriteSongSourceDataStore favoriteSongSourceDataStore) {  
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so get() never hands back a null repository.
    return Preconditions.checkNotNull(FavoriteStreamSongModule.provideFavoriteSongRepository(eventBus, favoriteSongServerDataStore, favoriteSongSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");  }
}

/*
 * Supplies a FavoriteArtistRepository by calling the static
 * FavoriteStreamArtistModule.provideFavoriteArtistRepository, so unlike the Companion-based
 * factory it needs no module instance. get() resolves the event bus and the source data store
 * immediately. It passes the server data store as a Lazy, deferring that provider until the
 * repository reads it. The result is checked for null before it is returned.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistServerDataStore;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistSourceDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FavoriteStreamArtistModule_ProvideFavoriteArtistRepositoryFactory implements Factory<FavoriteArtistRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteArtistServerDataStore> favoriteArtistServerDataStoreProvider;

  private final Provider<FavoriteArtistSourceDataStore> favoriteArtistSourceDataStoreProvider;

  public FavoriteStreamArtistModule_ProvideFavoriteArtistRepositoryFactory(Provider<EventBus> eventBusProvider, Provider<FavoriteArtistServerDataStore> favoriteArtistServerDataStoreProvider, Provider<FavoriteArtistSourceDataStore> favoriteArtistSourceDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteArtistServerDataStoreProvider = favoriteArtistServerDataStoreProvider;
    this.favoriteArtistSourceDataStoreProvider = favoriteArtistSourceDataStoreProvider;
  }

  @Override
  public FavoriteArtistRepository get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() creates the server store
    // and later calls return that same object. If the repository never calls it, no server store
    // is built at all.
    return provideFavoriteArtistRepository(eventBusProvider.get(), DoubleCheck.lazy(favoriteArtistServerDataStoreProvider), favoriteArtistSourceDataStoreProvider.get());
  }

  public static FavoriteStreamArtistModule_ProvideFavoriteArtistRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteArtistServerDataStore> favoriteArtistServerDataStoreProvider,
      Provider<FavoriteArtistSourceDataStore> favoriteArtistSourceDataStoreProvider) {
    // Only stores the three providers; nothing is resolved until get() is called.
    return new FavoriteStreamArtistModule_ProvideFavoriteArtistRepositoryFactory(eventBusProvider, favoriteArtistServerDataStoreProvider, favoriteArtistSourceDataStoreProvider);
  }

  public static FavoriteArtistRepository provideFavoriteArtistRepository(
      EventBus eventBus,
      Lazy<FavoriteArtistServerDataStore> favoriteArtistServerDataStore,
      FavoriteArtistSourceDataStore favoriteArtistSourceDataStore) {
    // A null repository from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(FavoriteStreamArtistModule.provideFavoriteArtistRepository(eventBus, favoriteArtistServerDataStore, favoriteArtistSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FavoriteArtistRepository by forwarding to the provideFavoriteArtistRepository method
 * of a FavoriteStreamArtistModule.Companion instance held by the factory. Each get() pulls the
 * event bus and the source data store from their providers at once. The server data store is
 * handed over as a Lazy instead, so its provider runs only when the repository first asks for it.
 * The static helper rejects a null result, so get() never returns null.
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

public final class FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistRepositoryFactory implements Factory<FavoriteArtistRepository> {
  /**
   * Receiver for the module call; it is stored as given and not checked here, so a null module
   * only fails, with a NullPointerException, once get() runs.
   */
  private final FavoriteStreamArtistModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteArtistServerDataStore> favoriteArtistServerDataStoreProvider;

  private final Provider<FavoriteArtistSourceDataStore> favoriteArtistSourceDataStoreProvider;

  public FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistRepositoryFactory(FavoriteStreamArtistModule.Companion module, Provider<EventBus> eventBusProvider, Provider<FavoriteArtistServerDataStore> favoriteArtistServerDataStoreProvider, Provider<FavoriteArtistSourceDataStore> favoriteArtistSourceDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.favoriteArtistServerDataStoreProvider = favoriteArtistServerDataStoreProvider;
    this.favoriteArtistSourceDataStoreProvider = favoriteArtistSourceDataStoreProvider;
  }

  @Override
  public FavoriteArtistRepository get() {
    // Arguments are evaluated left to right, so the event bus provider is called before the source
    // store provider. DoubleCheck.lazy calls nothing yet; it caches the first value it obtains, so
    // repeated Lazy.get() calls inside the repository reuse one server store.
    return provideFavoriteArtistRepository(module, eventBusProvider.get(), DoubleCheck.lazy(favoriteArtistServerDataStoreProvider), favoriteArtistSourceDataStoreProvider.get());
  }

  public static FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistRepositoryFactory create(
      FavoriteStreamArtistModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<FavoriteArtistServerDataStore> favoriteArtistServerDataStoreProvider,
      Provider<FavoriteArtistSourceDataStore> favoriteArtistSourceDataStoreProvider) {
    // Same as the constructor: the providers are only stored, and none is called until get().
    return new FavoriteStreamArtistModule_Companion_ProvideFavoriteArtistRepositoryFactory(module, eventBusProvider, favoriteArtistServerDataStoreProvider, favoriteArtistSourceDataStoreProvider);
  }

  public static FavoriteArtistRepository provideFavoriteArtistRepository(
      FavoriteStreamArtistModule.Companion instance, EventBus eventBus,
      Lazy<FavoriteArtistServerDataStore> favoriteArtistServerDataStore,
      FavoriteArtistSourceDataStore favoriteArtistSourceDataStore) {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideFavoriteArtistRepository(eventBus, favoriteArtistServerDataStore, favoriteArtistSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

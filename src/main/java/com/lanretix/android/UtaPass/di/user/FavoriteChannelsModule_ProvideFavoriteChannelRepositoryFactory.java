/*
 * Builds the FavoriteChannelRepository from an EventBus and a lazily created server data store by
 * calling the static FavoriteChannelsModule.provideFavoriteChannelRepository. Rather than
 * resolving the data store provider, get() wraps it with DoubleCheck.lazy. The server data store
 * is therefore only requested when the repository first calls Lazy.get().
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.stream.FavoriteDetail;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FavoriteChannelsModule_ProvideFavoriteChannelRepositoryFactory implements Factory<FavoriteChannelRepository> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Held as a Provider but never called directly here; it is only passed into DoubleCheck.lazy.
   */
  private final Provider<ServerDataStore<FavoriteDetail>> favoriteChannelServerDataStoreProvider;

  public FavoriteChannelsModule_ProvideFavoriteChannelRepositoryFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<FavoriteDetail>> favoriteChannelServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteChannelServerDataStoreProvider = favoriteChannelServerDataStoreProvider;
  }

  @Override
  public FavoriteChannelRepository get() {
    // Each get() makes a fresh Lazy: within one Lazy the first get() resolves the provider and
    // later calls return that same value, but two repositories built here do not share one.
    return provideFavoriteChannelRepository(eventBusProvider.get(), DoubleCheck.lazy(favoriteChannelServerDataStoreProvider));
  }

  public static FavoriteChannelsModule_ProvideFavoriteChannelRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<FavoriteDetail>> favoriteChannelServerDataStoreProvider) {
    return new FavoriteChannelsModule_ProvideFavoriteChannelRepositoryFactory(eventBusProvider, favoriteChannelServerDataStoreProvider);
  }

  public static FavoriteChannelRepository provideFavoriteChannelRepository(EventBus eventBus,
      Lazy<ServerDataStore<FavoriteDetail>> favoriteChannelServerDataStore) {
    return Preconditions.checkNotNull(FavoriteChannelsModule.provideFavoriteChannelRepository(eventBus, favoriteChannelServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

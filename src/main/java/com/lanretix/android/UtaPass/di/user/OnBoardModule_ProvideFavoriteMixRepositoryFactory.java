/*
 * Dagger Factory for FavoriteMixRepository. On each get() it asks its provider for a
 * FavoriteMixServerDataStore, which the matching server data store factory builds from an
 * OnBoardAPIClient. It then passes that store to OnBoardModule.provideFavoriteMixRepository. The
 * static helper does the same for a store the caller already has and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideFavoriteMixRepositoryFactory implements Factory<FavoriteMixRepository> {
  private final Provider<FavoriteMixServerDataStore> favoriteMixServerDataStoreProvider;

  public OnBoardModule_ProvideFavoriteMixRepositoryFactory(
      Provider<FavoriteMixServerDataStore> favoriteMixServerDataStoreProvider) {
    this.favoriteMixServerDataStoreProvider = favoriteMixServerDataStoreProvider;
  }

  public static OnBoardModule_ProvideFavoriteMixRepositoryFactory create(
      Provider<FavoriteMixServerDataStore> favoriteMixServerDataStoreProvider) {
    return new OnBoardModule_ProvideFavoriteMixRepositoryFactory(favoriteMixServerDataStoreProvider);
  }

  public static FavoriteMixRepository provideFavoriteMixRepository(
      FavoriteMixServerDataStore favoriteMixServerDataStore) {
    // If OnBoardModule returns null here, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the requester.
    return Preconditions.checkNotNull(OnBoardModule.provideFavoriteMixRepository(favoriteMixServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteMixRepository get() {
    // The data store provider is queried on every call, so the repository uses whatever store that
    // provider returns at that moment.
    return provideFavoriteMixRepository(favoriteMixServerDataStoreProvider.get());
  }
}

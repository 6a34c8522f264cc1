/*
 * Dagger Factory for OnBoardArtistRepository. Each get() takes an OnBoardArtistServerDataStore
 * from its provider and passes it to OnBoardModule.provideOnBoardArtistRepository. That store in
 * turn comes from an OnBoardAPIClient through the artist server data store factory. The static
 * helper does the same for a store the caller supplies and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardArtistRepositoryFactory implements Factory<OnBoardArtistRepository> {
  private final Provider<OnBoardArtistServerDataStore> onBoardArtistServerDataStoreProvider;

  public OnBoardModule_ProvideOnBoardArtistRepositoryFactory(
      Provider<OnBoardArtistServerDataStore> onBoardArtistServerDataStoreProvider) {
    this.onBoardArtistServerDataStoreProvider = onBoardArtistServerDataStoreProvider;
  }

  public static OnBoardModule_ProvideOnBoardArtistRepositoryFactory create(
      Provider<OnBoardArtistServerDataStore> onBoardArtistServerDataStoreProvider) {
    return new OnBoardModule_ProvideOnBoardArtistRepositoryFactory(onBoardArtistServerDataStoreProvider);
  }

  public static OnBoardArtistRepository provideOnBoardArtistRepository(
      OnBoardArtistServerDataStore onBoardArtistServerDataStore) {
    // checkNotNull throws a NullPointerException with this message if OnBoardModule returns null,
    // so requesters never receive a null repository.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardArtistRepository(onBoardArtistServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnBoardArtistRepository get() {
    // The store provider is queried on every call, and nothing is cached by this factory.
    return provideOnBoardArtistRepository(onBoardArtistServerDataStoreProvider.get());
  }
}

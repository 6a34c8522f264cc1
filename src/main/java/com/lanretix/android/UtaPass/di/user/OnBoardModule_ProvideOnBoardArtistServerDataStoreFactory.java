/*
 * Dagger Factory for OnBoardArtistServerDataStore. Each get() reads an OnBoardAPIClient from its
 * provider and passes it to OnBoardModule.provideOnBoardArtistServerDataStore, and the artist
 * repository factory then consumes the result. The static helper performs the same step for a
 * client passed in directly.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardArtistServerDataStoreFactory implements Factory<OnBoardArtistServerDataStore> {
  private final Provider<OnBoardAPIClient> onBoardAPIClientProvider;

  public OnBoardModule_ProvideOnBoardArtistServerDataStoreFactory(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    this.onBoardAPIClientProvider = onBoardAPIClientProvider;
  }

  public static OnBoardModule_ProvideOnBoardArtistServerDataStoreFactory create(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    return new OnBoardModule_ProvideOnBoardArtistServerDataStoreFactory(onBoardAPIClientProvider);
  }

  public static OnBoardArtistServerDataStore provideOnBoardArtistServerDataStore(
      OnBoardAPIClient onBoardAPIClient) {
    // A null store from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardArtistServerDataStore(onBoardAPIClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnBoardArtistServerDataStore get() {
    // The client is requested once per get(), not when the factory is constructed.
    return provideOnBoardArtistServerDataStore(onBoardAPIClientProvider.get());
  }
}

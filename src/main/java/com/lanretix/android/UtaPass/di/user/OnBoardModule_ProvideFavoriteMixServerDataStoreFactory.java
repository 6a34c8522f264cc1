/*
 * Dagger Factory for FavoriteMixServerDataStore. Each get() obtains an OnBoardAPIClient, which
 * OnBoardModule_ProvideOnBoardAPIClientFactory builds from an OnBoardAPI and a URLQuery, and
 * passes it to OnBoardModule.provideFavoriteMixServerDataStore. The static helper does the same
 * for a client the caller supplies and throws if the module returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient;
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideFavoriteMixServerDataStoreFactory implements Factory<FavoriteMixServerDataStore> {
  private final Provider<OnBoardAPIClient> onBoardAPIClientProvider;

  public OnBoardModule_ProvideFavoriteMixServerDataStoreFactory(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    this.onBoardAPIClientProvider = onBoardAPIClientProvider;
  }

  public static OnBoardModule_ProvideFavoriteMixServerDataStoreFactory create(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    return new OnBoardModule_ProvideFavoriteMixServerDataStoreFactory(onBoardAPIClientProvider);
  }

  public static FavoriteMixServerDataStore provideFavoriteMixServerDataStore(
      OnBoardAPIClient onBoardAPIClient) {
    // A null store from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(OnBoardModule.provideFavoriteMixServerDataStore(onBoardAPIClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteMixServerDataStore get() {
    // The client provider is queried once per get(), never in the constructor.
    return provideFavoriteMixServerDataStore(onBoardAPIClientProvider.get());
  }
}

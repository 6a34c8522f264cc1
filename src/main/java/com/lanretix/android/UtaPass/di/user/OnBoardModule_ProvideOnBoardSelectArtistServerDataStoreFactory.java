/*
 * Turns an OnBoardAPIClient into an OnBoardSelectArtistServerDataStore through the static
 * OnBoardModule.provideOnBoardSelectArtistServerDataStore. The result is the same type the
 * select-artist repository factory takes from its provider, so this factory can sit one step
 * before it in the graph.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardSelectArtistServerDataStoreFactory implements Factory<OnBoardSelectArtistServerDataStore> {
  /**
   * Read only inside get, so the API client is resolved lazily for each requested data store.
   */
  private final Provider<OnBoardAPIClient> onBoardAPIClientProvider;

  public OnBoardModule_ProvideOnBoardSelectArtistServerDataStoreFactory(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    this.onBoardAPIClientProvider = onBoardAPIClientProvider;
  }

  @Override
  public OnBoardSelectArtistServerDataStore get() {
    // No caching here: two calls build two data stores unless a scoping wrapper sits above this
    // factory.
    return provideOnBoardSelectArtistServerDataStore(onBoardAPIClientProvider.get());
  }

  public static OnBoardModule_ProvideOnBoardSelectArtistServerDataStoreFactory create(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    return new OnBoardModule_ProvideOnBoardSelectArtistServerDataStoreFactory(onBoardAPIClientProvider);
  }

  public static OnBoardSelectArtistServerDataStore provideOnBoardSelectArtistServerDataStore(
      OnBoardAPIClient onBoardAPIClient) {
    // A null from the module method ends in a NullPointerException rather than a null data store.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardSelectArtistServerDataStore(onBoardAPIClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

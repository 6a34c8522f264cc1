/*
 * Builds OnBoardSkipServerDataStore from an OnBoardAPIClient through the static
 * OnBoardModule.provideOnBoardSkipServerDataStore. Its output type is what the skip repository
 * factory reads from its provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardSkipServerDataStoreFactory implements Factory<OnBoardSkipServerDataStore> {
  /**
   * Shared API client source; the select-artist data store factory takes the same provider type.
   */
  private final Provider<OnBoardAPIClient> onBoardAPIClientProvider;

  public OnBoardModule_ProvideOnBoardSkipServerDataStoreFactory(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    this.onBoardAPIClientProvider = onBoardAPIClientProvider;
  }

  @Override
  public OnBoardSkipServerDataStore get() {
    // A fresh provider lookup and module call on each invocation.
    return provideOnBoardSkipServerDataStore(onBoardAPIClientProvider.get());
  }

  public static OnBoardModule_ProvideOnBoardSkipServerDataStoreFactory create(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    return new OnBoardModule_ProvideOnBoardSkipServerDataStoreFactory(onBoardAPIClientProvider);
  }

  public static OnBoardSkipServerDataStore provideOnBoardSkipServerDataStore(
      OnBoardAPIClient onBoardAPIClient) {
    // A null result is rejected with NullPointerException before it is returned.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardSkipServerDataStore(onBoardAPIClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

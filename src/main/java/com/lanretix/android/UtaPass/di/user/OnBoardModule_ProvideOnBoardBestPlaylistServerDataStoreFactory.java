/*
 * Dagger Factory for OnBoardBestPlaylistServerDataStore. Each get() reads an OnBoardAPIClient from
 * its provider and passes it to OnBoardModule.provideOnBoardBestPlaylistServerDataStore, and the
 * best-playlist repository factory consumes the result. The static helper performs the same
 * provision for a client the caller supplies and throws on a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardBestPlaylistServerDataStoreFactory implements Factory<OnBoardBestPlaylistServerDataStore> {
  private final Provider<OnBoardAPIClient> onBoardAPIClientProvider;

  public OnBoardModule_ProvideOnBoardBestPlaylistServerDataStoreFactory(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    this.onBoardAPIClientProvider = onBoardAPIClientProvider;
  }

  public static OnBoardModule_ProvideOnBoardBestPlaylistServerDataStoreFactory create(
      Provider<OnBoardAPIClient> onBoardAPIClientProvider) {
    return new OnBoardModule_ProvideOnBoardBestPlaylistServerDataStoreFactory(onBoardAPIClientProvider);
  }

  public static OnBoardBestPlaylistServerDataStore provideOnBoardBestPlaylistServerDataStore(
      OnBoardAPIClient onBoardAPIClient) {
    // A null store returned by the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardBestPlaylistServerDataStore(onBoardAPIClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnBoardBestPlaylistServerDataStore get() {
    // The client provider is consulted once per get(), never in the constructor.
    return provideOnBoardBestPlaylistServerDataStore(onBoardAPIClientProvider.get());
  }
}

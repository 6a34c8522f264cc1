/*
 * Dagger Factory for OnBoardBestPlaylistRepository, the last link in a chain that runs from
 * OnBoardAPI and URLQuery through OnBoardAPIClient and OnBoardBestPlaylistServerDataStore. Each
 * get() takes a store from its provider and passes it to
 * OnBoardModule.provideOnBoardBestPlaylistRepository. The static helper does the same for a store
 * the caller already holds and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardBestPlaylistRepositoryFactory implements Factory<OnBoardBestPlaylistRepository> {
  private final Provider<OnBoardBestPlaylistServerDataStore> onBoardBestPlaylistServerDataStoreProvider;

  public OnBoardModule_ProvideOnBoardBestPlaylistRepositoryFactory(
      Provider<OnBoardBestPlaylistServerDataStore> onBoardBestPlaylistServerDataStoreProvider) {
    this.onBoardBestPlaylistServerDataStoreProvider = onBoardBestPlaylistServerDataStoreProvider;
  }

  public static OnBoardModule_ProvideOnBoardBestPlaylistRepositoryFactory create(
      Provider<OnBoardBestPlaylistServerDataStore> onBoardBestPlaylistServerDataStoreProvider) {
    return new OnBoardModule_ProvideOnBoardBestPlaylistRepositoryFactory(onBoardBestPlaylistServerDataStoreProvider);
  }

  public static OnBoardBestPlaylistRepository provideOnBoardBestPlaylistRepository(
      OnBoardBestPlaylistServerDataStore onBoardBestPlaylistServerDataStore) {
    // checkNotNull throws a NullPointerException with this message if OnBoardModule returns null,
    // so the repository is never handed out as null.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardBestPlaylistRepository(onBoardBestPlaylistServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnBoardBestPlaylistRepository get() {
    // The store provider is queried once per call, so each get() goes through that provider again.
    return provideOnBoardBestPlaylistRepository(onBoardBestPlaylistServerDataStoreProvider.get());
  }
}

/*
 * Builds OnBoardSelectArtistRepository objects for the Dagger graph by taking an
 * OnBoardSelectArtistServerDataStore from a provider and passing it to the static
 * OnBoardModule.provideOnBoardSelectArtistRepository. The create method wraps the provider, get
 * resolves the data store and delegates, and the static helper applies the non-null check. Graph
 * code and direct callers therefore go through one path.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardSelectArtistRepositoryFactory implements Factory<OnBoardSelectArtistRepository> {
  /**
   * Holds only the upstream provider, so the data store is fetched when get runs, not when the
   * factory is built.
   */
  private final Provider<OnBoardSelectArtistServerDataStore> onBoardSelectArtistServerDataStoreProvider;

  public OnBoardModule_ProvideOnBoardSelectArtistRepositoryFactory(
      Provider<OnBoardSelectArtistServerDataStore> onBoardSelectArtistServerDataStoreProvider) {
    this.onBoardSelectArtistServerDataStoreProvider = onBoardSelectArtistServerDataStoreProvider;
  }

  @Override
  public OnBoardSelectArtistRepository get() {
    // Each call asks the provider again; whether the same data store comes back depends on how
    // that provider is scoped.
    return provideOnBoardSelectArtistRepository(onBoardSelectArtistServerDataStoreProvider.get());
  }

  public static OnBoardModule_ProvideOnBoardSelectArtistRepositoryFactory create(
      Provider<OnBoardSelectArtistServerDataStore> onBoardSelectArtistServerDataStoreProvider) {
    return new OnBoardModule_ProvideOnBoardSelectArtistRepositoryFactory(onBoardSelectArtistServerDataStoreProvider);
  }

  public static OnBoardSelectArtistRepository provideOnBoardSelectArtistRepository(
      OnBoardSelectArtistServerDataStore onBoardSelectArtistServerDataStore) {
    // If the module method returns null, Dagger's checkNotNull throws NullPointerException with
    // this message, so null never reaches an injection site.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardSelectArtistRepository(onBoardSelectArtistServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

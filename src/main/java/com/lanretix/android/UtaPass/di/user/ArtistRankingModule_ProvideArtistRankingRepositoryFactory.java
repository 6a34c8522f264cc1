/*
 * Builds an ArtistRankingRepository for injection from an ArtistRankingServerDataStore. get()
 * resolves the data store through its provider. The static provideArtistRankingRepository then
 * hands it to ArtistRankingModule and checks that the result is not null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingRepository;
import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistRankingModule_ProvideArtistRankingRepositoryFactory implements Factory<ArtistRankingRepository> {
  /**
   * Stored unresolved; the data store is obtained only when get() runs, and again on every such
   * call.
   */
  private final Provider<ArtistRankingServerDataStore> artistRankingServerDataStoreProvider;

  public ArtistRankingModule_ProvideArtistRankingRepositoryFactory(
      Provider<ArtistRankingServerDataStore> artistRankingServerDataStoreProvider) {
    this.artistRankingServerDataStoreProvider = artistRankingServerDataStoreProvider;
  }

  @Override
  public ArtistRankingRepository get() {
    return provideArtistRankingRepository(artistRankingServerDataStoreProvider.get());
  }

  public static ArtistRankingModule_ProvideArtistRankingRepositoryFactory create(
      Provider<ArtistRankingServerDataStore> artistRankingServerDataStoreProvider) {
    return new ArtistRankingModule_ProvideArtistRankingRepositoryFactory(artistRankingServerDataStoreProvider);
  }

  public static ArtistRankingRepository provideArtistRankingRepository(
      ArtistRankingServerDataStore artistRankingServerDataStore) {
    ArtistRankingRepository result = ArtistRankingModule.provideArtistRankingRepository(artistRankingServerDataStore);
    // Throws NullPointerException with this message if ArtistRankingModule returns null, so a
    // module that yields nothing fails at injection time rather than later at use.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
